// Stand-in for the Apero ads library (com.ads.control, not served): no ad is ever filled.
package com.ads.control.admob;

public class Admob {
    private static final Admob instance = new Admob();

    public static Admob getInstance() {
        return instance;
    }

    public void setDisableAdResumeWhenClickAds(boolean disable) {
    }

    public void setOpenActivityAfterShowInterAds(boolean open) {
    }
}
