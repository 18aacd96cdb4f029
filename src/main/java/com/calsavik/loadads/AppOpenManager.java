package com.calsavik.loadads;

/**
 * App-open ad switch: while IS_SPLASH is true, no app-open ad is shown.
 */
public class AppOpenManager {
    public static boolean IS_SPLASH = false;
}
