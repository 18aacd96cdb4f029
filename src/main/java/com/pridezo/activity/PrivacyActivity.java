/*
 * First-run consent screen: the start button only works after a checkbox is ticked, and it then
 * leads on to the language or main screen. onCreate applies the theme mode, builds the policy text
 * with a clickable link, and switches the button's look with the checkbox. With a network,
 * requestConsent runs the consent flow, whose callback either initialises the ads SDK once,
 * guarded by an atomic flag, or navigates directly. Offline, the click navigates at once. Every
 * path ends in moveToNextScreen, which clears the task.
 */
package com.pridezo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.calsavik.adsutils.AdsUtils;
import com.calsavik.adsutils.AperoAppAdsUtils;
import com.google.android.gms.ads.MobileAds;
import com.pridezo.R;
import com.pridezo.ads.GoogleMobileAdsConsentManager;
import com.pridezo.databinding.ActivityPrivacyBinding;
import com.pridezo.extras.AppGlobals;
import com.pridezo.utils.PreferenceManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class PrivacyActivity extends AppCompatActivity {

    ActivityPrivacyBinding binding;
    /**
     * Mirrors the checkbox and starts false, matching the disabled button look set in onCreate.
     */
    Boolean check = false;
    /**
     * Static, so it is shared process-wide; it becomes false only when initializeMobileAdsSdk
     * takes its first-time branch.
     */
    public static boolean isNext = true;
    /**
     * Ensures the SDK initialisation and ad preload run at most once per instance, even if the
     * consent callback fires more than once.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

    /**
     * Auto mode wins over the night flag: auto on means follow the system whatever the night flag
     * says; otherwise night on means dark, else light. It is called before inflation so the layout
     * is built in the chosen mode.
     */
    protected void setDayNightMode() {
        if (PreferenceManager.isAutoModeEnable()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if (PreferenceManager.isNightModeEnable()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGlobals.updateLanguage(this);
        setDayNightMode();
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), this);


        SpannableString policyTitle = new SpannableString(getString(R.string.title_privacy_policy));

        policyTitle.setSpan(new ForegroundColorSpan(Color.BLUE), 0, policyTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.txtPrivacy.setText(Html.fromHtml(getString(R.string.policy_text) +
                " <a href='https://privacy.example/photo-frame/'>" + policyTitle + "</a>"));
        // The concatenation above keeps only policyTitle's text, so the link takes its blue here.
        binding.txtPrivacy.setLinkTextColor(Color.BLUE);
        // Without LinkMovementMethod the anchor would be styled but taps on it would do nothing.
        binding.txtPrivacy.setMovementMethod(LinkMovementMethod.getInstance());

        // Initial disabled look, matching check being false before the user touches the checkbox.
        binding.StartBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_privacy_disable));
        binding.StartBtn.setTextColor(ContextCompat.getColor(this, R.color.md_grey_600));
        binding.BtnCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                check = true;
                binding.StartBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_button));
                binding.StartBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
            } else {
                check = false;
                binding.StartBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_privacy_disable));
                binding.StartBtn.setTextColor(ContextCompat.getColor(this, R.color.md_grey_600));
            }

        });

        binding.StartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check) {
                    if (AdsUtils.isNetworkAvailable(PrivacyActivity.this)) {
                        requestConsent();
                    } else {
                        moveToNextScreen();
                    }
                    // Stored after navigation has started. In the offline branch the activity is
                    // already finishing, but the write still runs within this click, and the
                    // stored value is always true here.
                    AppGlobals.setBooleanPreferences(PrivacyActivity.this, AppGlobals.PREF_PRIVACY, check);
                } else {
                    Toast.makeText(PrivacyActivity.this, getResources().getString(R.string.accept_privacy), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void requestConsent() {
        // This progress indicator is hidden either in the no-ads branch below or in the first-time
        // branch of initializeMobileAdsSdk.
        AppGlobals.showProgress(this, "Please wait....");
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // Navigates once either way: through the SDK initialisation when consent (also earlier
        // consent, after an error) allows ad requests, else directly.
        googleMobileAdsConsentManager.gatherConsent(this, consentError -> {
            if (consentError != null) {
                // Consent not obtained in current session.
                Log.w("TAG", String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
            }

            if (googleMobileAdsConsentManager.canRequestAds()) {
                initializeMobileAdsSdk();
            } else {
                AppGlobals.hideProgress(this);
                moveToNextScreen();
            }
        });
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so the first call sees false, stores true and
        // continues; any later call skips straight to navigation.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            moveToNextScreen();
            return;
        }
        isNext = false;
        AppGlobals.hideProgress(this);
        // Starts the SDK, then asks the ads helper to preload its language-page native ad before
        // navigating.
        MobileAds.initialize(this);
        AperoAppAdsUtils.preLoadLanguageNativeAd(this);
        moveToNextScreen();
    }

    void moveToNextScreen() {
        // If PREF_LANG is unset or false, the language screen opens with From=SplashActivity;
        // otherwise the main screen opens. finishAffinity removes this activity and those below it
        // in the task, so back cannot return here.
        if (!AppGlobals.getBooleanPreferences(this, AppGlobals.PREF_LANG)) {
            startActivity(new Intent(this, LanguageActivity.class).putExtra("From", "SplashActivity"));
            finishAffinity();
        } else {

            startActivity(new Intent(this, MainActivity.class));
            finishAffinity();
        }
    }

}
