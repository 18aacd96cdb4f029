/*
 * Gates, loads and shows full-screen interstitial ads and initializes the ad SDK. The public entry
 * points check isAppAdsFree and connectivity, may apply a random draw, and then hand off to the
 * LoadAds singleton. Showing wraps the ad in one progress dialog held in the static progress
 * field. showFinalAds opens it, and a main-thread task one second later dismisses it and shows the
 * ad; showInterstitialAds also posts a 3-second dismissal as a fallback. When loadInterstitialAds
 * decides not to load, it calls the close listener with false so the caller can continue.
 */
package com.calsavik.adsutils;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.ads.control.admob.Admob;
import com.ads.control.ads.AperoAd;
import com.ads.control.config.AperoAdConfig;
import com.calsavik.loadads.AppOpenManager;
import com.calsavik.loadads.LoadAds;
import com.calsavik.loadads.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdsUtils {

    private static final String TAG = "AdsUtils";

    public static boolean SHOW_OPEN_ADS = true;

    public static boolean isMainScreenAdShown = false;
    public static boolean isSettingsScreenAdShown = false;
    /**
     * Read by isInterstitialAdsAvailable, showInterstitialAdsWithDialog and loadInterstitialAds,
     * which all stop early when it is true; showInterstitialAds does not read it.
     */
    public static boolean isAppAdsFree = false;
    /**
     * Upper bound of the draw in loadInterstitialAds; at 5, a load is requested on about one call
     * in five. showInterstitialAdsWithDialog uses a literal 5 instead.
     */
    public static int MAX_RANDOM_NUMBER = 5;

    /**
     * True only when an active network exists and reports connected; with no active network
     * getActiveNetworkInfo gives null and the result is false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Null, the empty string, whitespace-only text and the word null with surrounding spaces all
     * count as empty: "  " trims to length 0 and " null " trims to "null", so both return true.
     */
    public static boolean isEmptyVal(String string) {
        if (string == null) {
            return true;
        }
        return string.equals("") || string.trim().equals("null") || string.trim().length() <= 0;
    }

    /**
     * Uses the develop key when logging is on and production otherwise, and attaches the test
     * device list before init receives the config. Any exception is printed and swallowed, so a
     * failed init does not crash the caller.
     */
    public static void initAperoAdsConfigs(Application application, boolean isLogEnabled) {
        try {
            List<String> listOfTestDeviceId = getTestDeviceList();
            String keyEnable = isLogEnabled ? "develop" : "production";
            AperoAdConfig ads = new AperoAdConfig(application, 0, keyEnable);
            ads.setListDeviceTest(listOfTestDeviceId);
            AperoAd.getInstance().init(application, ads, false);

            //Set Config AperoAd
            Admob.getInstance().setDisableAdResumeWhenClickAds(true);
            Admob.getInstance().setOpenActivityAfterShowInterAds(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new list on every call, so a caller may change it without affecting later calls.
     */
    public static List<String> getTestDeviceList() {
        List<String> testDeviceList = new ArrayList<>();
        testDeviceList.add("9ED65B3E93CE5B6FE4F3AE27667A376E");
        testDeviceList.add("9EBCB9EC358CC7ACE0D5AE4E9658AA3D");
        testDeviceList.add("C78D0863CCE2A66B0102E909D6050A6F");
        testDeviceList.add("FF67498FC7DDE881E8C27253D872BB37");
        testDeviceList.add("AB322912271B7CDE490294BB69B36806");


        return testDeviceList;
    }


    /**
     * True only when the app is not ads-free, the device is online and LoadAds already holds an
     * interstitial object.
     */
    public static boolean isInterstitialAdsAvailable(Activity activity) {
        return (!isAppAdsFree && isNetworkAvailable(activity) && LoadAds.getInstance(activity).getInterstitialAd() != null);
    }

    public static void showInterstitialAdsWithDialog(Activity activity, boolean isRequiredRandomNumberCheck) {
        if (isAppAdsFree) {
            return;
        }

        if (isNetworkAvailable(activity)) {
            if (isRequiredRandomNumberCheck) {
                // Draws 1 to 5 inclusive and shows only on 1, so about one call in five shows an
                // ad; offline calls do nothing.
                int randomNumber = getRandomNumber(1, 5);
                if (randomNumber == 1) {
                    showInterstitialAds(activity);
                }
            } else {
                showInterstitialAds(activity);
            }
        }
    }

    /**
     * A loaded ad is shown now. Otherwise a listener is registered so that showFinalAds runs when
     * LoadAds signals, and a dismiss signal closes the dialog instead.
     */
    public static void showInterstitialAds(Activity activity) {

        try {
            if (LoadAds.getInstance(activity).isAdLoad()) {
                showFinalAds(activity);
            } else {
                LoadAds.getInstance(activity).setShowInterstitialAdListener(new LoadAds.ShowInterstitialAdListener() {
                    @Override
                    public void showInterstitialAd(Activity ac) {
                        showFinalAds(activity);
                    }

                    @Override
                    public void dismissInterstitialAd(Activity ac) {
                        dismissProgressDialog(activity);
                    }
                });
            }

            // Whatever path was taken, any dialog still tracked is dismissed after 3 seconds. This
            // Handler uses the calling thread's Looper, so a call from a thread without one throws
            // and ends in the catch.
            new Handler().postDelayed(() -> dismissProgressDialog(activity), 3000);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog(activity);
        }
    }


    /**
     * Only the most recent dialog is tracked: showProgressDialog replaces it and
     * dismissProgressDialog sets it to null.
     */
    private static ProgressDialog progress;

    private static void showFinalAds(Activity activity) {
        showProgressDialog(activity);

        // The dialog stays up for 1000 ms on the main thread and is dismissed just before the ad
        // is shown.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            dismissProgressDialog(activity);
            LoadAds.getInstance(activity).showInterstitialAd(activity);
        }, 1000);
    }

    public static void loadInterstitialAds(Activity activity, boolean isRequiredRandomNumberCheck,
                                           LoadAds.OnAdClosedListener onAdClosedListener) {
        if (isAppAdsFree || activity == null) {
            callOnAdCloseListener(onAdClosedListener);
            return;
        }

        // Drawn on every call, even when the check is off. With the check on, only a draw of 1
        // starts a load and hands it the listener; any other draw, or no network, reports false at
        // once.
        int randomNum = getRandomNumber(1, MAX_RANDOM_NUMBER);
        if (isNetworkAvailable(activity)) {
            if (isRequiredRandomNumberCheck) {
                if (randomNum == 1) {
                    LoadAds.getInstance(activity).loadInterstitialAd(activity, null, onAdClosedListener);
                } else {
                    callOnAdCloseListener(onAdClosedListener);
                }
            } else {
                LoadAds.getInstance(activity).loadInterstitialAd(activity, null, onAdClosedListener);
            }
        } else {
            callOnAdCloseListener(onAdClosedListener);
        }
    }

    private static void callOnAdCloseListener(LoadAds.OnAdClosedListener onAdClosedListener) {
        if (onAdClosedListener != null) onAdClosedListener.onAdClosed(false);
    }

    private static void showFinalAdsWithoutProgress(Activity activity) {
        try {
            LoadAds.getInstance(activity).loadInterstitialAd(activity, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void enableDisableAppOpenAds(boolean isShow) {
        try {

            // The flag is the inverse of the argument: enableDisableAppOpenAds(true) sets
            // IS_SPLASH to false.
            AppOpenManager.IS_SPLASH = !isShow;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both bounds are inclusive. For (1, 5) the range is 5, nextInt gives 0 to 4, and adding 1
     * yields 1 to 5. If maximum is below minimum, the range is not positive and nextInt throws
     * IllegalArgumentException.
     */
    public static int getRandomNumber(int minimum, int maximum) {
        Random rn = new Random();
        int range = maximum - minimum + 1;
        return rn.nextInt(range) + minimum;
    }

    /**
     * Skipped for a null or finishing activity. A new dialog replaces the field without dismissing
     * an earlier one, and it is cancelable, so the user can close it before the timed dismissal.
     */
    public static void showProgressDialog(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            progress = new ProgressDialog(activity, R.style.progressDialog_style);
            progress.setMessage("Ad Showing....");
            progress.setCancelable(true);
            progress.setIndeterminate(true);
            progress.show();
        }
    }

    private static void dismissProgressDialog(Activity activity) {
        // Only a destroyed activity is skipped: its window is gone. The reference is dropped.
        if (activity != null && !activity.isDestroyed()) {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
        }
        // Clearing the field even when dismissal was skipped keeps the static field from holding
        // the dialog, and through it the activity.
        progress = null;
    }


}
