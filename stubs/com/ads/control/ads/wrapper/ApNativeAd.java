// Stand-in for the Apero ads library (com.ads.control, not served): no ad is ever filled.
package com.ads.control.ads.wrapper;

import com.google.android.gms.ads.nativead.NativeAd;

public class ApNativeAd {
    private final NativeAd admobNativeAd;

    public ApNativeAd(int layoutCustomNative, NativeAd admobNativeAd) {
        this.admobNativeAd = admobNativeAd;
    }

    public NativeAd getAdmobNativeAd() {
        return admobNativeAd;
    }
}
