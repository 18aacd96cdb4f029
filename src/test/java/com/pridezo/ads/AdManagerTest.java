/*
 * Checks that, with no ad able to load under Robolectric, each interstitial flow calls its
 * callback exactly once. The splash flow reports a load failure, and the id-wise "save" flow
 * reports randomFalse. Because the recorder logs every callback, any extra or repeated callback
 * would show up in the list.
 */
package com.pridezo.ads;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.LoadAdError;
import com.pridezo.activity.LoadingAdsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /** Records each callback by name; every one of them means the ad is over. */
    private static OnAdCallBack recorder(List<String> heard) {
        // Each callback appends a fixed name, so the list shows both the order and the number of
        // calls.
        return new OnAdCallBack() {
            public void onAdLoadingProcess() { heard.add("loading"); }
            public void onAdLoaded() { heard.add("loaded"); }
            public void onAdFailedToLoad(LoadAdError loadAdError) { heard.add("failedToLoad"); }
            public void onAdFailedToShowFullScreenContent() { heard.add("failedToShow"); }
            public void onAdDismissedFullScreenContent() { heard.add("dismissed"); }
            public void onAdRandomFalse() { heard.add("randomFalse"); }
        };
    }

    @Test
    public void eachInterstitialFlowAnswersOnceWhenTheLoadFails() {
        LoadingAdsActivity activity = Robolectric.buildActivity(LoadingAdsActivity.class).setup().get();

        List<String> splash = new ArrayList<>();
        new AdManager(activity).loadAdAndCallBackSplashInterstitialAd(recorder(splash));
        // Five seconds of looper time let the failed load and any timers run out before the list
        // is checked.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(List.of("failedToLoad"), splash);

        List<String> save = new ArrayList<>();
        new AdManager(activity).loadAndCallBackInterstitialAdsIdsWise("save", recorder(save));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(List.of("randomFalse"), save);
    }
}
