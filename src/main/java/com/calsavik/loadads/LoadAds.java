/*
 * Keeps at most one loaded interstitial in a single shared instance, shows it on demand and
 * reports the outcome to one close listener. loadInterstitialAd stores the close listener and
 * requests an ad. On success it keeps the ad and asks a waiting ShowInterstitialAdListener, if one
 * is set, to show it. On failure it asks that listener to dismiss and tells the close listener
 * false. showInterstitialAd uses up the held ad, so a loaded ad is shown at most once; both
 * listeners are plain fields, so a later setter or load call replaces the earlier one.
 */
package com.calsavik.loadads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds one interstitial ad: loads it, tells a waiting listener when it is ready and shows it.
 */
public class LoadAds {
    private static LoadAds instance;
    private InterstitialAd interstitialAd;
    private ShowInterstitialAdListener showInterstitialAdListener;
    private OnAdClosedListener onAdClosedListener;

    /**
     * Creates the shared instance on the first call; every later call returns that same object
     * whatever activity is passed.
     */
    public static LoadAds getInstance(Activity activity) {
        if (instance == null) {
            instance = new LoadAds();
        }
        return instance;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    /**
     * True from a successful load until the next show or failed load.
     */
    public boolean isAdLoad() {
        return interstitialAd != null;
    }

    public void setShowInterstitialAdListener(ShowInterstitialAdListener listener) {
        showInterstitialAdListener = listener;
    }

    /**
     * The close listener is stored before the request starts, so both this failure path and a
     * later show report to it.
     */
    public void loadInterstitialAd(Activity activity, String adId, OnAdClosedListener listener) {
        onAdClosedListener = listener;
        InterstitialAd.load(activity, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                // The ad is stored before the listener is notified, so a listener that calls
                // showInterstitialAd from here finds it.
                interstitialAd = ad;
                if (showInterstitialAdListener != null) {
                    showInterstitialAdListener.showInterstitialAd(activity);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                interstitialAd = null;
                if (showInterstitialAdListener != null) {
                    showInterstitialAdListener.dismissInterstitialAd(activity);
                }
                // Runs after the dismiss call, so the waiting screen is told first and the close
                // listener second.
                closed(false);
            }
        });
    }

    /**
     * With no ad, the close listener hears false at once; otherwise it hears true only when the
     * user dismisses the full-screen ad.
     */
    public void showInterstitialAd(Activity activity) {
        if (interstitialAd == null) {
            closed(false);
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                closed(true);
            }
        });
        interstitialAd.show(activity);
        // Cleared right after show, so isAdLoad turns false and a second call takes the no-ad path
        // instead of showing the same ad again.
        interstitialAd = null;
    }

    /**
     * The null check lets a failure or a show happen before any close listener was given.
     */
    private void closed(boolean shown) {
        if (onAdClosedListener != null) {
            onAdClosedListener.onAdClosed(shown);
        }
    }

    public interface ShowInterstitialAdListener {
        void showInterstitialAd(Activity activity);

        void dismissInterstitialAd(Activity activity);
    }

    public interface OnAdClosedListener {
        void onAdClosed(boolean isShown);
    }
}
