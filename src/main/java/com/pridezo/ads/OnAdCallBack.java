package com.pridezo.ads;

import com.google.android.gms.ads.LoadAdError;

/**
 * What a screen waiting on an interstitial hears: each method means the ad is over, one way or another.
 */
public interface OnAdCallBack {
    void onAdLoadingProcess();

    void onAdLoaded();

    void onAdFailedToLoad(LoadAdError loadAdError);

    void onAdFailedToShowFullScreenContent();

    void onAdDismissedFullScreenContent();

    void onAdRandomFalse();
}
