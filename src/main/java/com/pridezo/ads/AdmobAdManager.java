package com.pridezo.ads;

import android.app.Activity;

/**
 * The app-wide AdMob manager, one per process.
 */
public class AdmobAdManager {
    private static AdmobAdManager instance;

    public static AdmobAdManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new AdmobAdManager();
        }
        return instance;
    }
}
