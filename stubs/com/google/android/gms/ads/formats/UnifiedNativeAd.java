// Stand-in for Google Mobile Ads (not served in a usable version): no ad is ever filled.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
