/*
 * Settings screen for theme mode, language, privacy policy, rating and sharing, plus a
 * consent-options entry shown only when the consent manager says privacy options are required.
 * Theme choices write the preference flags, apply them through setDayNightMode, then resync the
 * controls from the stored flags via setLastModeSelection. Changing the theme or dismissing the
 * consent form sets isNeedRefresh. That flag makes back relaunch MainActivity with from=setting
 * rather than just finishing.
 */
package com.pridezo.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.pridezo.R;
import com.pridezo.ads.GoogleMobileAdsConsentManager;
import com.pridezo.databinding.ActivitySettingBinding;
import com.pridezo.extras.AppGlobals;
import com.pridezo.utils.PreferenceManager;

public class SettingActivity extends BaseActivity {

    ActivitySettingBinding settingsBinding;
    /**
     * Looked up only inside the privacy-options branch and stays null otherwise; nothing outside
     * that branch touches it.
     */
    LinearLayout consentSetting;
    View dummy;
    /**
     * Decides what back does; set by any theme change and by every consent form dismissal.
     */
    boolean isNeedRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        settingsBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), this);
        AppGlobals.updateLanguage(this);
        setContentView(settingsBinding.getRoot());
        // When options are not required, the consent row and the dummy view keep the visibility
        // the layout gives them.
        if (GoogleMobileAdsConsentManager.getInstance(this).isPrivacyOptionsRequired()) {
            consentSetting = findViewById(R.id.consentSetting);
            dummy = findViewById(R.id.dummy);
            consentSetting.setVisibility(View.VISIBLE);
            dummy.setVisibility(View.VISIBLE);
            consentSetting.setOnClickListener(view -> GoogleMobileAdsConsentManager.getInstance(this)
                    .showPrivacyOptionsForm(SettingActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                        @Override
                        public void onConsentFormDismissed(@Nullable FormError formError) {
                            if (formError != null) {
                                Log.e("formError ------->", formError.getMessage());
                            }
                            // Set even when the form reports an error, so back still relaunches
                            // the main screen.
                            isNeedRefresh = true;
                        }
                    }));
        }
        setLastModeSelection();
        settingsBinding.modeRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {

            // Dark sets night on and auto off; light sets both off. The auto option sets only auto
            // on and leaves the stored night flag as it was. That stored night flag takes effect
            // again once auto is turned off, because setLastModeSelection checks auto first.
            switch (checkedId) {
                case R.id.darkModeRadio:
                    PreferenceManager.setNightModeEnable(true);
                    PreferenceManager.setAutoModeEnable(false);
                    setDayNightMode();
                    break;

                case R.id.lightModeRadio:
                    PreferenceManager.setNightModeEnable(false);
                    PreferenceManager.setAutoModeEnable(false);
                    setDayNightMode();
                    break;
                case R.id.switchDarkMode:
                    PreferenceManager.setAutoModeEnable(true);
                    setDayNightMode();
                    break;
            }
            isNeedRefresh = true;
            // Resyncs all three controls from the stored flags; the option just picked is already
            // checked, so this mainly clears the others.
            setLastModeSelection();
        });

        settingsBinding.ivBack.setOnClickListener(view -> onBackPressed());

        settingsBinding.llLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // From=MainActivity tells the language screen it was opened from here, unlike the
                // privacy screen, which passes SplashActivity.
                startActivity(new Intent(SettingActivity.this, LanguageActivity.class).putExtra("From", "MainActivity"));

            }
        });
        settingsBinding.llPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throwable is caught so a device with no handler for the link only logs the
                // failure.
                try {
                    String url = "https://privacy.example/photo-frame/";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Throwable e) {
                    Log.i("TAG", "openPrivacyPolicy: " + e.getMessage());
                }
            }
        });

        settingsBinding.llRateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = getPackageName();

                // The market scheme opens a store app. If none is installed,
                // ActivityNotFoundException leads to opening the same listing as a web page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        });

        settingsBinding.llShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    // The listing id here is a fixed string, whereas the rate option uses
                    // getPackageName().
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.pridezo" + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // The chooser makes the user pick a target each time instead of reusing a
                    // default app.
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {

                }
            }
        });

    }

    @Override
    public void onBackPressed() {

        // The main screen is started again so a theme or consent change shows there; without a
        // change, back only closes this screen.
        if (isNeedRefresh) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("from", "setting");
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Checks auto first, then night, else light, so exactly one of the three controls ends up
     * checked.
     */
    private void setLastModeSelection() {

        if (PreferenceManager.isAutoModeEnable()) {
            settingsBinding.switchDarkMode.setChecked(true);
            settingsBinding.darkModeRadio.setChecked(false);
            settingsBinding.lightModeRadio.setChecked(false);
        } else if (PreferenceManager.isNightModeEnable()) {
            settingsBinding.darkModeRadio.setChecked(true);
            settingsBinding.lightModeRadio.setChecked(false);
            settingsBinding.switchDarkMode.setChecked(false);
        } else {
            settingsBinding.darkModeRadio.setChecked(false);
            settingsBinding.lightModeRadio.setChecked(true);
            settingsBinding.switchDarkMode.setChecked(false);
        }
    }
}
