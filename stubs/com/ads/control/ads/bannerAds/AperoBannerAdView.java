// Stand-in for the Apero ads library (com.ads.control, not served): no ad is ever filled.
package com.ads.control.ads.bannerAds;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;

public class AperoBannerAdView extends FrameLayout {
    public AperoBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBanner(Activity activity, String adId, AperoAdCallback callback) {
        post(() -> callback.onAdFailedToLoad(new ApAdError("No fill.")));
    }
}
