// Stand-in for the Apero ads library (com.ads.control, not served): no ad is ever filled.
package com.ads.control.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.config.AperoAdConfig;
import com.facebook.shimmer.ShimmerFrameLayout;

public class AperoAd {
    private static final AperoAd instance = new AperoAd();

    public static AperoAd getInstance() {
        return instance;
    }

    public void init(Application application, AperoAdConfig config, boolean enableDebug) {
    }

    /** Every load ends in "no fill", on the main thread. */
    static void noFill(AperoAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new ApAdError("No fill.")));
    }

    public void loadNativeAd(Activity activity, String adId, int layout, FrameLayout adPlaceHolder,
                             ShimmerFrameLayout containerShimmerLoading, AperoAdCallback callback) {
        noFill(callback);
    }

    public void loadNativeAdResultCallback(Activity activity, String adId, int layout, AperoAdCallback callback) {
        noFill(callback);
    }

    public void populateNativeAdView(Activity activity, ApNativeAd nativeAd, FrameLayout adPlaceHolder,
                                     ShimmerFrameLayout containerShimmerLoading) {
        // This stub hides the placeholder as well and shows no ad, unlike the library, which puts
        // the native ad's view into the placeholder.
        containerShimmerLoading.setVisibility(View.GONE);
        adPlaceHolder.setVisibility(View.GONE);
    }
}
