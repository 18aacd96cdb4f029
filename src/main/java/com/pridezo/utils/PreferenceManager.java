/*
 * At process start, onCreate records the display metrics in static fields and registers the ad
 * unit ids. The static helpers then read and write flags in one private preferences file and scale
 * design sizes by the stored width and height. These helpers rely on onCreate having run: prefs()
 * goes through instance, and the scaling helpers return 0 while width and height are still unset.
 */
package com.pridezo.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;

import com.calsavik.adsutils.AdsUtils;
import com.calsavik.adsutils.AperoAppAdsUtils;
import com.pridezo.BuildConfig;
import com.pridezo.R;
import com.pridezo.ads.AdManager;

import java.util.Random;

/**
 * The application: holds the app-wide preferences and the screen size that layouts scale by.
 * Sizes given to getWidth/getHeight are design pixels of a 1080 x 1920 screen.
 */
public class PreferenceManager extends Application {
    /**
     * Set in onCreate. Calling any preference helper before the application is created would fail
     * here.
     */
    public static PreferenceManager instance;
    public static int width;
    public static int height;
    private static float density;
    private static final String PREF_NAME = "PhotoEditorPref";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Pixels of the orientation at startup. Later, only SetDisplayWidth changes the width, and
        // nothing shown changes the height.
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        density = metrics.density;
        // The ads configuration is initialised before the banner and native ids are handed over.
        AdsUtils.initAperoAdsConfigs(this, BuildConfig.DEBUG);
        AperoAppAdsUtils.setAllBannerAdsIds(getString(R.string.strBannerAdMain), getString(R.string.strBannerSelectFrame),
                getString(R.string.strBannerFrameEdit), getString(R.string.strBannerMyWork),
                getString(R.string.strBannerSelectFrameCollage), getString(R.string.strBannerFrameEditCollage),
                getString(R.string.strBannerSelectPhoto));
        AperoAppAdsUtils.setAllNativeAdsIds(getString(R.string.strNativeAdLanguagePage), getString(R.string.strNativeAdMainPage),
                getString(R.string.strNativeSharePage));
        new AdManager(this);
    }

    private static SharedPreferences prefs() {
        // Each call fetches the same named file. MODE_PRIVATE limits it to this app.
        return instance.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void setLightStatusBarColor(View decor, Activity activity) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.status_bar_bg_color));
        // The light status bar flag makes the system icons dark so they stay visible on the light
        // colour. It replaces any other system UI flags set on the decor.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * A light status bar in one of a few soft colours, picked at random for each call.
     */
    public static void setLightStatusBarColorRandom(View decor, Activity activity) {
        int[] colors = {0xFFFFF3E0, 0xFFE8F5E9, 0xFFE3F2FD, 0xFFFCE4EC, 0xFFF3E5F5};
        // Uses a new Random on each call, so with five colours the same one can come up twice in a
        // row.
        activity.getWindow().setStatusBarColor(colors[new Random().nextInt(colors.length)]);
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Affects getWidth and getTextSize only; getHeight keeps the startup height.
     */
    public static void SetDisplayWidth(int displayWidth) {
        width = displayWidth;
    }

    public static void SetDensity(float displayDensity) {
        density = displayDensity;
    }

    public static boolean GetRateIt() {
        // False until PutRateIt stores a value.
        return prefs().getBoolean("RateIt", false);
    }

    public static void PutRateIt(boolean rated) {
        prefs().edit().putBoolean("RateIt", rated).apply();
    }

    public static boolean isAutoModeEnable() {
        // Auto mode defaults to on, while night mode defaults to off.
        return prefs().getBoolean("AutoMode", true);
    }

    public static void setAutoModeEnable(boolean enable) {
        prefs().edit().putBoolean("AutoMode", enable).apply();
    }

    public static boolean isNightModeEnable() {
        return prefs().getBoolean("NightMode", false);
    }

    public static void setNightModeEnable(boolean enable) {
        prefs().edit().putBoolean("NightMode", enable).apply();
    }

    public static int getWidth(int designWidth) {
        // Multiplies before dividing so integer math keeps precision. For example, width 720 and
        // design 540 gives 720*540/1080 = 360.
        return width * designWidth / 1080;
    }

    public static int getHeight(int designHeight) {
        // For example, height 1280 and design 960 gives 1280*960/1920 = 640.
        return height * designHeight / 1920;
    }

    public static float getTextSize(int designSize) {
        // Float math keeps fractions. For example, width 720 and design 45 gives 30.0.
        return (float) width * designSize / 1080;
    }
}
