/*
 * Shows the app's language picker: onCreate builds a list of fifteen languages in initView and
 * hands it to LanguageSelectionAdapter, which keeps the tapped choice in its companion
 * languageSelectedType. initView also checks the row whose display name matches the language saved
 * under key_app_language. Tapping imgRight runs moveToNextScreen, which saves that choice and the
 * first-open flag, calls LanguageUtils.changeLanguage, opens MainActivity and finishes this
 * activity and the ones below it with the same affinity. A native ad loads into nativeView only
 * when googleMobileAdsConsentManager allows ads.
 */
package com.pridezo.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsavik.adsutils.AperoAppAdsUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.pridezo.R
import com.pridezo.adapter.LanguageSelectionAdapter
import com.pridezo.databinding.ActivityLanguageBinding
import com.pridezo.extras.AppGlobals
import com.pridezo.makeFrame.model.LanguageData
import com.pridezo.utils.LanguageUtils
import com.pridezo.utils.PrefUtils
import com.pridezo.utils.PreferenceManager

class LanguageActivity : BaseActivity() {
    /**
     * Constant names are what key_app_language stores and what valueOf reads back, so renaming one
     * breaks loading a saved choice. Their order does not follow the list rows (MALAYSIAN is row 6
     * but the 14th constant), so ordinals cannot stand in for positions; the adapter's when maps
     * rows to constants.
     */
    enum class LANGUAGE_TYPE {
        ENGLISH,
        SPANISH,
        GERMAN,
        FRENCH,
        RUSSIAN,
        HINDI,
        ARABIC,
        CHINESE,
        ITALIAN,
        BENGALI,
        PORTUGUESE,
        URDU,
        PERSIAN,
        MALAYSIAN,
        JAPANESE
    }
    /**
     * Assigned first in onCreate; initView and the back-arrow code read it, so inflation must come
     * before them.
     */
    private lateinit var binding: ActivityLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        PreferenceManager.setLightStatusBarColorRandom(window.decorView, this)
        setContentView(binding.root)
        initView()
        // The ad is requested only when googleMobileAdsConsentManager.canRequestAds() returns
        // true; otherwise nativeView and ad_view are left as the layout inflated them.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            showNativeAd()
        }

        // key_app_first_time_open stays false until moveToNextScreen first runs, so on the first
        // launch there is no back arrow and the user must pick a language and go forward; later
        // visits show it.
        if (!PrefUtils.getBoolean("key_app_first_time_open", false)){
            binding.ivBack.visibility= View.GONE
        }else{
            binding.ivBack.visibility= View.VISIBLE
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

    }


    /**
     * Runs after setContentView, so findViewById can find nativeView and the ad_view shimmer in
     * the inflated layout; checkAndLoadLanguageNativeAd receives both.
     */
    private fun showNativeAd() {
        val nativeLayout = findViewById<FrameLayout>(R.id.nativeView)
        val shimmerLayout = findViewById<ShimmerFrameLayout>(R.id.ad_view)

        AperoAppAdsUtils.checkAndLoadLanguageNativeAd(this, nativeLayout, shimmerLayout)
    }


    private fun initView() {
        val mManager = LinearLayoutManager(this)

        binding.recyclerViewForLanguages.layoutManager = mManager

        // Each id equals the row's position, and the adapter maps a tapped position to a
        // LANGUAGE_TYPE with a fixed when, so adding or moving a row needs the same change there.
        // The codes are ISO 639-1 language codes.
        val languageList = ArrayList<LanguageData>()

        languageList.add(
            LanguageData(
                0,
                getString(R.string.english),
                R.drawable.english,
                "en"
            )
        )
        languageList.add(
            LanguageData(
                1,
                getString(R.string.spanish),
                R.drawable.spanish,
                "es"
            )
        )
        languageList.add(
            LanguageData(
                2,
                getString(R.string.german),
                R.drawable.german,
                "de"
            )
        )
        languageList.add(
            LanguageData(
                3,
                getString(R.string.french),
                R.drawable.france,
                "fr"
            )
        )
        languageList.add(
            LanguageData(
                4,
                getString(R.string.russian),
                R.drawable.russian,
                "ru"
            )
        )
        languageList.add(
            LanguageData(
                5,
                getString(R.string.hindi),
                R.drawable.india,
                "hi"
            )
        )
        languageList.add(
            LanguageData(
                6,
                getString(R.string.malaysian),
                R.drawable.malaysian,
                "ms"
            )
        )
        languageList.add(
            LanguageData(
                7,
                getString(R.string.chinese),
                R.drawable.chinese,
                "zh"
            )
        )
        languageList.add(
            LanguageData(
                8,
                getString(R.string.italian),
                R.drawable.italy,
                "it"
            )
        )
        languageList.add(
            LanguageData(
                9,
                getString(R.string.bengali),
                R.drawable.turkish,
                "bn"
            )
        )
        languageList.add(
            LanguageData(
                10,
                getString(R.string.urdu),
                R.drawable.urdu,
                "ur"
            )
        )
        languageList.add(
            LanguageData(
                11,
                getString(R.string.portuguese),
                R.drawable.portuguese,
                "pt"
            )
        )
        languageList.add(
            LanguageData(
                12,
                getString(R.string.japanese),
                R.drawable.japanese,
                "ja"
            )
        )
        languageList.add(
            LanguageData(
                13,
                getString(R.string.arabic),
                R.drawable.arabic,
                "ar"
            )
        )
        languageList.add(
            LanguageData(
                14,
                getString(R.string.persian),
                R.drawable.persian,
                "fa"
            )
        )
        // The activity is passed both as the Activity and as the Context the adapter uses to look
        // up display names.
        val languageSelectionAdapter =
            LanguageSelectionAdapter(this, this, languageList)
        binding.recyclerViewForLanguages.adapter = languageSelectionAdapter

        // The saved value is a LANGUAGE_TYPE name such as SPANISH; a row matches when its display
        // name equals it ignoring case, e.g. a row titled Spanish. valueOf is case-sensitive, but
        // the saved string comes from name or the ENGLISH default, so it is already upper case.
        // With no match, row 0 stays checked and languageSelectedType keeps whatever value it
        // already held.
        val defaultLanguage = PrefUtils.getString("key_app_language", "ENGLISH")
        for (data in languageList) {
            if (defaultLanguage.equals(data.name, ignoreCase = true)) {
                languageSelectionAdapter.setDefaultData(data)
                LanguageSelectionAdapter.languageSelectedType = LANGUAGE_TYPE.valueOf(defaultLanguage!!)
            }
        }

        // imgRight is the only way forward; the choice is not saved before it is tapped.
        binding.imgRight.setOnClickListener {
            moveToNextScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the status bar color each time the screen returns to the foreground, as
        // onCreate did.
        PreferenceManager.setLightStatusBarColorRandom(window.decorView, this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Saves whatever languageSelectedType holds. initView sets it to the saved language, so without
     * a tap that language is saved again.
     */
    private  fun moveToNextScreen(){

        PrefUtils.setString("key_app_language", LanguageSelectionAdapter.languageSelectedType.name)
        // Setting this makes the back arrow show on later visits to this screen.
        PrefUtils.setBoolean("key_app_first_time_open", true)
        AppGlobals.setBooleanPreferences(this,AppGlobals.PREF_LANG,true)
        val languageUtils = LanguageUtils()
        // Called after the new language name is written, so any read of key_app_language from
        // there sees the new value.
        languageUtils.changeLanguage(this)
        startActivity(Intent(this, MainActivity::class.java)
            .putExtra("from", "splash"))
        // finishAffinity closes this screen and those below it with the same affinity, so back
        // from MainActivity does not return here.
        finishAffinity()
    }
}
