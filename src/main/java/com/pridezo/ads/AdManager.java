/*
 * Manages ads for the app. App-open ads are shown whenever the process returns to the foreground,
 * and interstitial ads are either preloaded, shown behind a loading dialog, or shown on the splash
 * screen. The instance built from the PreferenceManager tracks the current activity and listens
 * for process ON_START. Instances built from an Activity run the interstitial flows. Static flags
 * and the static mInterstitialAd are shared across instances, between load callbacks and delayed
 * timeout runnables on the main thread. Whichever of the load result and the timeout arrives first
 * decides whether the ad is shown or the caller gets onAdRandomFalse through OnAdCallBack.
 */
package com.pridezo.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pridezo.R;
import com.pridezo.activity.PrivacyActivity;
import com.pridezo.activity.SplashActivity;
import com.pridezo.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Date;

public class AdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    String TAG = "AdManager";
    /**
     * Delay in milliseconds before a cached splash interstitial is shown.
     */
    public int SECOND_LOADING_DIALOG = 100;
    /**
     * Set true as soon as loadInterstitialAdOnly starts a request, false when that load succeeds
     * and true again when it fails.
     */
    public static Boolean IS_INTERSTITIAL_AD_LOADING_PROCESS = false;
    Activity activity;
    Dialog progressDialog;
    OnAdCallBack onAdCallBack;
    /**
     * Shared interstitial slot. Loaders fill it; dismissal, show failure, load failure and the
     * timeout runnables clear it.
     */
    public static InterstitialAd mInterstitialAd;
    private PreferenceManager myApplication = null;
    private static AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback = null;
    /**
     * True between an app-open ad's showed and dismissed callbacks.
     */
    private static boolean isShowingAd = false;
    /**
     * Epoch milliseconds at which the cached app-open ad finished loading.
     */
    private long loadTime = 0;
    private Activity currentActivity = null;
    private AdRequest adRequest = new AdRequest.Builder().build();

    /**
     * Gate for onStart; while false, returning to the foreground shows no app-open ad.
     */
    public static boolean APP_OPEN_APP = true;
    /**
     * True while showProgress's 3000 ms window is open. A load that completes after the window
     * closes is neither shown nor stored.
     */
    public static boolean AdsShowOrSkip = true;

    /**
     * Same role as AdsShowOrSkip for the 4000 ms splash window.
     */
    public static boolean AdsInterSplashShow = true;
    /**
     * Set true once a load has answered, by loading or failing, or when a cached splash ad is
     * used. The timeout runnables read it so the caller is not also told onAdRandomFalse.
     */
    public static boolean fail = false;
    public static boolean showSplashInter = false;
    /**
     * Set when the splash load path calls show; nothing here resets it after dismissal.
     */
    public static boolean isInterAdsShowing = false;

    public AdManager() {
    }

    /**
     * Used for interstitial flows. Only this constructor builds the dialog; with the others
     * progressDialog stays null, so showProgress and dismissProgress do nothing.
     */
    public AdManager(Activity activity) {
        this.activity = activity;
        setUpProgress();
    }

    /**
     * Application-level instance; configure hooks it into both lifecycles, so it should be created
     * once.
     */
    public AdManager(PreferenceManager myApplication) {
        this.myApplication = myApplication;
        configure();
    }

    /**
     * The no-argument constructor leaves activity null, and every interstitial load passes
     * activity to the SDK, so this must be called before any load on such an instance.
     */
    public void AdManagerInitialize(Activity activity) {
        this.activity = activity;
    }


    /**
     * Marks the listed device ids as test devices for all later requests. It then registers for
     * activity callbacks, which keep currentActivity current, and for process lifecycle events,
     * which drive onStart.
     */
    void configure() {


        ArrayList<String> strings = new ArrayList<>();
        strings.add("C1BDD1AA05F66D35B4E7FD2DA9F45C16");

        strings.add("C1BDD1AA05F66D35B4E7FD2DA9F45C16");
        strings.add("4F6B50243DD1D073E58F87A2C824E2B8");
        strings.add("7D61E2CA833F56F1BF7E860287A26E36");
        strings.add("0451B0C9B0A8CEBC850C139E833B637C");
        strings.add("2A57F253514A301C012879150469F7DF");
        strings.add("1D6B37F32EF0444E96C8505671C4A356");
        strings.add("62379780F48B191A2FE743F2B0D6B35F");

        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(strings).build();
        MobileAds.setRequestConfiguration(configuration);
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        Log.d(TAG, "onStart");
        if ((!(currentActivity instanceof SplashActivity)) && (!(currentActivity instanceof PrivacyActivity))) {
            if (APP_OPEN_APP) {
                showAdIfAvailable();
            }
        }
    }

    /**
     * Does nothing while an ad is cached. A failed load is only logged; the next foreground
     * reaches showAdIfAvailable's else branch and tries again.
     */
    void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e(TAG, "onAdFailedToLoad: appOpenAd ==> " + loadAdError.getMessage());
                    }
                };
        // Loads with the application context in portrait orientation, so the load does not depend
        // on any activity staying alive.
        AppOpenAd.load(
                myApplication, myApplication.getResources().getString(R.string.app_open_id), adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Availability is only a null check on the shared static, so any instance sees an ad loaded by
     * another.
     */
    private boolean isAdAvailable() {
        return (appOpenAd != null);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both record the activity, so by process ON_START currentActivity is
        // the one in the foreground.
        this.currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any activity's destruction clears the reference.
        currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }


    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * With a cached ad, installs callbacks and shows it on currentActivity; dismissal drops it and
     * preloads the next, so the following foreground has one ready. Without one it only fetches,
     * so the first foreground after launch shows nothing and a later one shows the fetched ad.
     */
    void showAdIfAvailable() {
        if (isAdAvailable()) {
            Log.d(TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.e(TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                            // An ad that cannot show is dropped, so the next foreground fetches anew.
                            appOpenAd = null;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            // The callback must be attached before show so the dismiss and failure events reach
            // it.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d(TAG, "Can not show ad.");
            fetchAd();
        }
    }

    /**
     * Transparent, non-cancelable dialog: neither back nor an outside touch closes it, only
     * dismissProgress does.
     */
    private void setUpProgress() {
        progressDialog = new Dialog(activity, R.style.dialogTrans);
        progressDialog.setContentView(R.layout.activity_loading_ads);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Opens a new 3000 ms window. If the dialog is already showing, no new timeout is posted.
     * Trace with a load at 1200 ms: fail becomes true and the ad shows; at 3000 ms the runnable
     * only dismisses the dialog and clears the slot. With a load at 3500 ms: at 3000 ms fail is
     * still false, so onAdRandomFalse fires; at 3500 ms AdsShowOrSkip is false, so the ad is
     * dropped.
     */
    void showProgress() {
        AdsShowOrSkip = true;
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // When the 3000 ms window closes, a load that arrives later is not shown. If
                    // this request's ad loaded or failed in time (fail), its own callbacks answer
                    // and only the reference is dropped. Otherwise onAdRandomFalse is called.
                    AdsShowOrSkip = false;
                    if (fail) {

                        dismissProgress();
                        mInterstitialAd = null;
                    } else {
                        dismissProgress();
                        if (onAdCallBack != null) {
                            if (!fail) {
                                onAdCallBack.onAdRandomFalse();
                            }
                        }
                    }

                }
            }, 3000);
        }
    }

    void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Preloads into the shared slot without showing and without any caller callback; a later
     * splash request can use the stored ad.
     */
    public void loadInterstitialAdOnly(String InterstitialAdId) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, InterstitialAdId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        Log.d(TAG, "Ad was loaded.");
                        mInterstitialAd = interstitialAd;
                        IS_INTERSTITIAL_AD_LOADING_PROCESS = false;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.d(TAG, loadAdError.toString());
                        mInterstitialAd = null;
                        IS_INTERSTITIAL_AD_LOADING_PROCESS = true;
                    }
                });

        IS_INTERSTITIAL_AD_LOADING_PROCESS = true;
    }

    /**
     * Resets fail and opens the dialog window before loading, so the timeout can tell a late load
     * from one that answered in time. The callback is stored on the instance for the timeout
     * runnable.
     */
    public void loadAndCallBackInterstitialAdsIdsWise(String InterstitialAdId, OnAdCallBack callBack) {
        this.onAdCallBack = callBack;
        fail = false;
        showProgress();

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, InterstitialAdId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        // As in the splash flow: a loaded ad answers through its own callbacks,
                        // so the timeout must not call onAdRandomFalse as well.
                        fail = true;
                        if (interstitialAd != null) {
                            if (AdsShowOrSkip) {
                                showSplashInter = true;
                                AdManager.mInterstitialAd = interstitialAd;
                                interstitialAd.show(activity);
                            }
                        } else {
                            Log.d(TAG, "The interstitial ad wasn't ready yet.");
                        }

                        // Same window check as the show above, so a late ad gets no callbacks and
                        // the caller relies on the timeout's onAdRandomFalse instead.
                        if (AdsShowOrSkip) {
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    mInterstitialAd = null;
                                    // The caller is told before the dialog closes; the dialog
                                    // stays up until the ad finishes.
                                    onAdCallBack.onAdDismissedFullScreenContent();
                                    dismissProgress();

                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    mInterstitialAd = null;
                                    onAdCallBack.onAdFailedToShowFullScreenContent();
                                    dismissProgress();
                                }
                            });
                        }
                    }

                    // A failure closes the window at once and reports onAdRandomFalse here through
                    // the parameter. When the timeout later runs, fail is true, so it only
                    // dismisses and clears again.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        dismissProgress();
                        fail = true;
                        mInterstitialAd = null;
                        AdsShowOrSkip = false;
                        showSplashInter = false;
                        callBack.onAdRandomFalse();
                    }
                });

    }

    /**
     * Opens a 4000 ms splash window, then either loads a new ad or uses the one preloaded into the
     * shared slot. On timeout, a non-null slot means an ad was handled and is only dropped;
     * otherwise onAdRandomFalse fires unless a load already answered. Trace: a load failing at
     * 1000 ms sends onAdFailedToLoad and sets fail, so at 4000 ms nothing more is called.
     */
    public void loadAdAndCallBackSplashInterstitialAd(OnAdCallBack onAdCallBack) {

        AdsInterSplashShow = true;
        fail = false;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsInterSplashShow = false;
                if (mInterstitialAd != null) {
                    mInterstitialAd = null;
                } else {
                    if (onAdCallBack != null) {
                        if (!fail) {
                            onAdCallBack.onAdRandomFalse();
                        }
                    }
                }
            }
        }, 4000);

        if (mInterstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The splash ad unit id comes from the strInterAdSplash string resource.
            InterstitialAd.load(activity, activity.getResources().getString(R.string.strInterAdSplash), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            fail = true;
                            // An ad loaded after the window closed is neither stored nor shown.
                            if (AdsInterSplashShow) {
                                mInterstitialAd = interstitialAd;
                                if (mInterstitialAd != null) {
                                    mInterstitialAd.show(activity);
                                    isInterAdsShowing = true;
                                } else {
                                    isInterAdsShowing = false;
                                    Log.d(TAG, "The interstitial ad wasn't ready yet.");
                                }
                                // Attaches the callbacks that clear the slot and tell the caller
                                // when the ad ends.
                                showSplashScreenAds(interstitialAd, onAdCallBack);
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            Log.d(TAG, loadAdError.toString());
                            mInterstitialAd = null;
                            fail = true;
                            // A load failure on this path reaches the caller as onAdFailedToLoad,
                            // not onAdRandomFalse.
                            onAdCallBack.onAdFailedToLoad(loadAdError);
                        }
                    });

        } else {
            // The cached ad already answered, so fail is set at once and the timeout never sends
            // onAdRandomFalse. The show is delayed by SECOND_LOADING_DIALOG, while the callbacks
            // are attached immediately below, so they are in place first.
            fail = true;

            // The lambda reads the shared slot when it runs; if the slot was cleared in those 100
            // ms, it only logs.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {

                if (mInterstitialAd != null) {
                    mInterstitialAd.show(activity);
                } else {
                    Log.d(TAG, "The interstitial ad wasn't ready yet.");
                }

            }, SECOND_LOADING_DIALOG);
            showSplashScreenAds(mInterstitialAd, onAdCallBack);
        }
    }

    /**
     * The parameter hides the static field, so AdManager.mInterstitialAd is named explicitly to
     * clear the shared slot. Both outcomes close the dialog (a no-op without one), free the slot
     * and notify the caller. The ad passed in must be non-null.
     */
    public void showSplashScreenAds(InterstitialAd mInterstitialAd, OnAdCallBack onAdCallBack) {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                dismissProgress();
                AdManager.mInterstitialAd = null;
                onAdCallBack.onAdDismissedFullScreenContent();
                Log.d(TAG, "Ad dismissed fullscreen content.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                dismissProgress();
                AdManager.mInterstitialAd = null;
                onAdCallBack.onAdFailedToShowFullScreenContent();
                Log.e(TAG, "Ad failed to show fullscreen content.");

            }

        });
    }
}
