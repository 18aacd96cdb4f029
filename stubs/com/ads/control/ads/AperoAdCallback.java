// Stand-in for the Apero ads library (com.ads.control, not served): no ad is ever filled.
package com.ads.control.ads;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;

public class AperoAdCallback {
    public void onNativeAdLoaded(ApNativeAd nativeAd) {
    }

    public void onAdFailedToLoad(ApAdError adError) {
    }
}
