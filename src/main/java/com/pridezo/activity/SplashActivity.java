/*
 * Shows the splash screen and decides where the app goes next. It applies status bar, language and
 * day-night settings and records the display width and density. init then picks one of three
 * routes: the privacy screen if privacy is not accepted, an interstitial ad with a progress bar if
 * the network is up and a language is chosen, or a 1500 ms wait otherwise. Every other route to
 * the next screen goes through moveToNextScreen, whose static isNext flag lets only the first
 * caller start the next activity.
 */
package com.pridezo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calsavik.adsutils.AdsUtils;
import com.google.android.gms.ads.LoadAdError;
import com.pridezo.R;
import com.pridezo.ads.AdManager;
import com.pridezo.ads.OnAdCallBack;
import com.pridezo.extras.AppGlobals;
import com.pridezo.utils.FontManager;
import com.pridezo.utils.PreferenceManager;

public class SplashActivity extends AppCompatActivity {

    ProgressBar progressIndicator;

    /**
     * Static, so it keeps its value across new instances of this activity while the process lives;
     * once moveToNextScreen sets it, later calls and the ad request in init are skipped.
     */
    public static boolean isNext = false;
    public static String TAG = "TEST";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These settings run before setContentView so the layout is inflated after they are
        // applied.
        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), this);
        AppGlobals.updateLanguage(this);
        BaseActivity.setDayNightMode();
        setContentView(R.layout.activity_splash);
        // Cleared on every splash start; ImageAdapter sets the same static flag to true before
        // opening the share screen.
        AdManager.APP_OPEN_APP = false;
        init();
    }

    public void init() {
        RelativeLayout rootView = findViewById(R.id.rootView);
        new FontManager().overrideFonts(getApplicationContext(), rootView);
        DetermineDisplayRatio();

        progressIndicator = findViewById(R.id.progressBar);
        LinearLayout linearLayout = findViewById(R.id.bottomLoading);

        // Example: privacy accepted, no network and a language already chosen gives a 1500 ms
        // wait, then MainActivity. With no language chosen, moveToNextScreen adds its own 1500 ms,
        // so LanguageActivity opens after about 3000 ms.
        if (AppGlobals.getBooleanPreferences(this, AppGlobals.PREF_PRIVACY)) {
            if (AdsUtils.isNetworkAvailable(this) && AppGlobals.getBooleanPreferences(this, AppGlobals.PREF_LANG)) {
                linearLayout.setVisibility(View.VISIBLE);
                if (!isNext) {
                    showAd();
                }
            } else {
                linearLayout.setVisibility(View.GONE);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        moveToNextScreen();
                    }
                }, 1500);
            }
        } else {
            startActivity(new Intent(SplashActivity.this, PrivacyActivity.class));
            // finishAffinity closes this activity and those below it in the task, so Back from the
            // privacy screen does not return here.
            finishAffinity();
        }

    }

    public void DetermineDisplayRatio() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getRealMetrics reports the full display size, not reduced by system bars, so the stored
        // width is the physical pixel width.
        display.getRealMetrics(outMetrics);
        int displayWidth = outMetrics.widthPixels;
        PreferenceManager.SetDisplayWidth(displayWidth);
        float density = outMetrics.density;
        PreferenceManager.SetDensity(density);
    }

    private void showAd() {
        AdManager adManager = new AdManager(this);
        // Navigation waits for a terminal callback: load failure, show failure, dismissal or
        // onAdRandomFalse. The loading and loaded callbacks do nothing.
        adManager.loadAdAndCallBackSplashInterstitialAd(new OnAdCallBack() {
            @Override
            public void onAdLoadingProcess() {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "onAdFailedToLoad: ====> 1");
                moveToNextScreen();
            }

            @Override
            public void onAdFailedToShowFullScreenContent() {
                Log.d(TAG, "onAdFailedToLoad: ====> 2");
                moveToNextScreen();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(TAG, "onAdFailedToLoad: ====> 3");
                moveToNextScreen();
            }

            @Override
            public void onAdRandomFalse() {
                Log.d(TAG, "onAdFailedToLoad: ====> 4");
                moveToNextScreen();
            }
        });
        // The bar animation starts right after the request and runs for 3000 ms whether or not the
        // ad appears.
        HandlerOn();
    }

    void moveToNextScreen() {
        if (!isNext) {
            isNext = true;
            if (AppGlobals.getBooleanPreferences(this, AppGlobals.PREF_LANG)) {
                // This branch leaves the splash activity in place, while the language branch
                // finishes it after starting LanguageActivity.
                startActivity(new Intent(this, MainActivity.class).putExtra("from", "splash"));
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(SplashActivity.this, LanguageActivity.class));
                        finish();
                    }
                }, 1500);
            }
        }
    }

    /**
     * Posts 101 steps (0 to 100), each 30 ms apart, so the bar is full at 100 × 30 = 3000 ms.
     * progress gives each Runnable its own copy of the loop value.
     */
    private void HandlerOn() {
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i <= 100; i++) {
            int progress = i;
            handler.postDelayed(new Runnable() {
                public void run() {
                    progressIndicator.setProgress(progress);
                }
            }, i * 30);
        }
    }
}
