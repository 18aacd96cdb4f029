/*
 * Loads banner and native ads into views the caller supplies, choosing the ad unit id from static
 * fields by AdsEnum page type. The setters must run first: until then every id is null, and
 * loadBannerAd hides a banner whose id is null or empty. The handle methods check connectivity,
 * make the container visible and delegate to a private loader whose callbacks hide views on
 * failure. A native load races a timeout against its loaded callback through the shared
 * isNativeShow flag. The language native ad is cached by a preload or a live load and later
 * rendered from that cache.
 */
package com.calsavik.adsutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.calsavik.loadads.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class AperoAppAdsUtils {

    private String TAG = "AperoAppAdsUtils";

    /**
     * Ad unit ids, null until setAllBannerAdsIds and setAllNativeAdsIds run.
     */
    private static String strBannerAdMain, strBannerSelectFrame, strBannerFrameEdit, strBannerMyWork, strBannerSelectFrameCollage,
            strBannerFrameEditCollage, strBannerSelectPhoto, strNativeAdLanguagePage, strNativeAdMainPage, strNativeSharePage;

    /**
     * Overwrites all seven banner ids at once; a null or empty id makes the matching page's banner
     * hide instead of loading.
     */
    public static void setAllBannerAdsIds(String strBannerAdMain, String strBannerSelectFrame,
                                          String strBannerFrameEdit, String strBannerMyWork, String strBannerSelectFrameCollage,
                                          String strBannerFrameEditCollage, String strBannerSelectPhoto) {
        AperoAppAdsUtils.strBannerAdMain = strBannerAdMain;
        AperoAppAdsUtils.strBannerSelectFrame = strBannerSelectFrame;
        AperoAppAdsUtils.strBannerFrameEdit = strBannerFrameEdit;
        AperoAppAdsUtils.strBannerMyWork = strBannerMyWork;
        AperoAppAdsUtils.strBannerSelectFrameCollage = strBannerSelectFrameCollage;
        AperoAppAdsUtils.strBannerFrameEditCollage = strBannerFrameEditCollage;
        AperoAppAdsUtils.strBannerSelectPhoto = strBannerSelectPhoto;
    }

    /**
     * Only the language-ad methods read the language id; the other two are picked by the native
     * page types.
     */
    public static void setAllNativeAdsIds(String strNativeAdLanguagePage, String strNativeAdMainPage,
                                          String strNativeSharePage) {
        AperoAppAdsUtils.strNativeAdLanguagePage = strNativeAdLanguagePage;
        AperoAppAdsUtils.strNativeAdMainPage = strNativeAdMainPage;
        AperoAppAdsUtils.strNativeSharePage = strNativeSharePage;
    }

    /**
     * Offline, the banner is set to GONE. Online, it is made visible before the id is chosen, so a
     * native or null type matches no branch and leaves it visible with nothing loaded. A null view
     * throws inside the try and is only printed.
     */
    public static void handleLoadBannerAd(Activity activity, AdsEnum.AperoAdsPageType type,
                                          AperoBannerAdView bannerAdView, OnBannerAdListener onBannerAdListener) {
        try {
            if (AdsUtils.isNetworkAvailable(activity)) {
                bannerAdView.setVisibility(View.VISIBLE);

                if (type == AdsEnum.AperoAdsPageType.BANNER_MAIN_SCREEN_PAGE) {
                    loadBannerAd(activity, strBannerAdMain, bannerAdView);
                } else if (type == AdsEnum.AperoAdsPageType.BANNER_SELECT_FRAME_PAGE) {
                    loadBannerAd(activity, strBannerSelectFrame, bannerAdView);
                } else if (type == AdsEnum.AperoAdsPageType.BANNER_FRAME_EDIT_PAGE) {
                    loadBannerAd(activity, strBannerFrameEdit, bannerAdView);
                } else if (type == AdsEnum.AperoAdsPageType.BANNER_MY_WORK_PAGE) {
                    loadBannerAd(activity, strBannerMyWork, bannerAdView);
                } else if (type == AdsEnum.AperoAdsPageType.BANNER_SELECT_COLLAGE_FRAME_PAGE) {
                    loadBannerAd(activity, strBannerSelectFrameCollage, bannerAdView);
                } else if (type == AdsEnum.AperoAdsPageType.BANNER_FRAME_COLLAGE_EDIT_PAGE) {
                    loadBannerAd(activity, strBannerFrameEditCollage, bannerAdView);
                } else if (type == AdsEnum.AperoAdsPageType.BANNER_SELECT_PHOTO_PAGE) {
                    loadBannerAd(activity, strBannerSelectPhoto, bannerAdView);
                }
            } else {
                bannerAdView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A loaded banner keeps the visibility set by the caller; only an empty id or a load failure
     * sets it to GONE.
     */
    private static void loadBannerAd(Activity activity, String bannerAdId, AperoBannerAdView bannerAdView) {
        try {
            if (!AdsUtils.isEmptyVal(bannerAdId)) {
                bannerAdView.loadBanner(activity, bannerAdId, new AperoAdCallback() {
                    @Override
                    public void onAdFailedToLoad(ApAdError error) {
                        super.onAdFailedToLoad(error);
                        bannerAdView.setVisibility(View.GONE);
                    }
                });
            } else {
                bannerAdView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offline, the container becomes INVISIBLE, so unlike a banner it keeps its layout space. Only
     * the two native types load; any other type leaves the container visible and empty.
     */
    public static void handleLoadNativeAd(Activity activity, AdsEnum.AperoAdsPageType type,
                                          RelativeLayout loutAdsContainer,
                                          ShimmerFrameLayout containerShimmerLoading,
                                          FrameLayout adPlaceHolder) {
        try {
            if (AdsUtils.isNetworkAvailable(activity)) {
                loutAdsContainer.setVisibility(View.VISIBLE);

                if (type == AdsEnum.AperoAdsPageType.NATIVE_MAIN_PAGE) {
                    loadNativeAd(activity, strNativeAdMainPage, loutAdsContainer, containerShimmerLoading, adPlaceHolder, type);
                } else if (type == AdsEnum.AperoAdsPageType.NATIVE_SHARE_PAGE) {
                    loadNativeAd(activity, strNativeSharePage, loutAdsContainer, containerShimmerLoading, adPlaceHolder, type);
                }
            } else {
                loutAdsContainer.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Milliseconds before an unfinished native load is hidden. It is read when each timeout is
     * posted, so a change affects later loads only.
     */
    public static long ADS_MAX_LOAD_TIME = 3000;
    /**
     * This flag is shared by every native slot. Each load sets it to true; the timeout and the
     * loaded callback both check it and clear it, so whichever runs first decides.
     */
    public static boolean isNativeShow = true;

    /**
     * With the default 3000 ms: if the ad loads at 1200 ms, the callback finds the flag true,
     * shows the container and clears the flag, so the timeout at 3000 ms does nothing. If it loads
     * at 4000 ms, the timeout has already hidden the container and cleared the flag, so the
     * container stays invisible even though the ad arrived.
     */
    private static void loadNativeAd(Activity activity, String adId, RelativeLayout loutAdsContainer,
                                     ShimmerFrameLayout containerShimmerLoading, FrameLayout adPlaceHolder,
                                     AdsEnum.AperoAdsPageType pageType) {
        // Reset before the timeout is posted so this load starts in the pending state.
        isNativeShow = true;
        // Hide the container if no ad has loaded within the allowed time
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isNativeShow) {
                    loutAdsContainer.setVisibility(View.INVISIBLE);
                    isNativeShow = false;
                }
            }
        }, ADS_MAX_LOAD_TIME);

        try {
            // Checked again here; offline, the container is hidden and the placeholder and shimmer
            // are collapsed with GONE.
            if (AdsUtils.isNetworkAvailable(activity)) {
                AperoAd.getInstance().loadNativeAd(activity, adId, R.layout.lout_ads_admob_native_big, adPlaceHolder,
                        containerShimmerLoading, new AperoAdCallback() {
                            @Override
                            public void onNativeAdLoaded(ApNativeAd nativeAd) {
                                super.onNativeAdLoaded(nativeAd);

                                if (isNativeShow) {
                                    loutAdsContainer.setVisibility(View.VISIBLE);
                                }
                                // Cleared whether or not this callback showed the container, so a
                                // timeout still pending finds nothing to do.
                                AperoAppAdsUtils.isNativeShow = false;
                            }

                            @Override
                            public void onAdFailedToLoad(ApAdError adError) {
                                super.onAdFailedToLoad(adError);
                                // A failure leaves the flag set, so the pending timeout later sets
                                // INVISIBLE again and clears the flag.
                                loutAdsContainer.setVisibility(View.INVISIBLE);
                                adPlaceHolder.setVisibility(View.GONE);
                                containerShimmerLoading.setVisibility(View.GONE);
                            }
                        });
            } else {
                loutAdsContainer.setVisibility(View.INVISIBLE);
                adPlaceHolder.setVisibility(View.GONE);
                containerShimmerLoading.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-method callback type taken by handleLoadBannerAd.
     */
    public interface OnBannerAdListener {
        void onAdClicked();
    }

    public static boolean isBannerShow = true;

    /**
     * Language native ad cache, filled by a successful preload or live load and emptied only by
     * initializeAllAdsVariables. Rendering does not clear it, so every later check reuses the same
     * ad.
     */
    private static ApNativeAd apLanguageNativeAd = null;

    private static boolean isLanguageNativeAvailable() {
        return (apLanguageNativeAd != null);
    }

    /**
     * Does not check connectivity and has no failure handler, so a failed preload leaves the cache
     * null and the next check falls back to a live load. The layout passed here is not the one
     * rendered: populateLanguageBigNativeAd rewraps the ad with the free-size layout.
     */
    public static void preLoadLanguageNativeAd(Activity activity) {
        try {
            AperoAd.getInstance().loadNativeAdResultCallback(activity,
                    strNativeAdLanguagePage, R.layout.lout_ads_admob_native_big_language, new AperoAdCallback() {
                        @Override
                        public void onNativeAdLoaded(ApNativeAd nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            apLanguageNativeAd = nativeAd;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders from the cache when it holds an ad; otherwise loads one live into the same views.
     */
    public static void checkAndLoadLanguageNativeAd(Activity activity, FrameLayout adPlaceHolder,
                                                    ShimmerFrameLayout containerShimmerLoading) {
        try {
            if (isLanguageNativeAvailable()) {
                populateLanguageBigNativeAd(activity, adPlaceHolder, containerShimmerLoading);
            } else {
                loadLanguageNativeAd(activity, adPlaceHolder, containerShimmerLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A successful live load also fills the cache, so the next check renders from it without a new
     * request. Offline or on failure, the placeholder and shimmer are set to GONE.
     */
    private static void loadLanguageNativeAd(Activity activity, FrameLayout adPlaceHolder,
                                             ShimmerFrameLayout containerShimmerLoading) {
        try {
            if (AdsUtils.isNetworkAvailable(activity)) {
                AperoAd.getInstance().loadNativeAd(activity,
                        strNativeAdLanguagePage, R.layout.custom_native_admob_free_size, adPlaceHolder,
                        containerShimmerLoading, new AperoAdCallback() {
                            @Override
                            public void onNativeAdLoaded(ApNativeAd nativeAd) {
                                super.onNativeAdLoaded(nativeAd);
                                apLanguageNativeAd = nativeAd;
                            }

                            @Override
                            public void onAdFailedToLoad(ApAdError adError) {
                                super.onAdFailedToLoad(adError);
                                adPlaceHolder.setVisibility(View.GONE);
                                containerShimmerLoading.setVisibility(View.GONE);
                            }
                        });
            } else {
                adPlaceHolder.setVisibility(View.GONE);
                containerShimmerLoading.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void populateLanguageBigNativeAd(Activity activity,
                                                    FrameLayout adPlaceHolder,
                                                    ShimmerFrameLayout containerShimmerLoading) {
        try {
            // Builds a new ApNativeAd that pairs the free-size layout with the cached ad's AdMob
            // native object, then has the SDK populate it into the placeholder.
            // checkAndLoadLanguageNativeAd calls this only when the cache is non-null; with an
            // empty cache this line would throw and the error would only be printed.
            ApNativeAd apNativeAdTemp = new ApNativeAd(R.layout.custom_native_admob_free_size, apLanguageNativeAd.getAdmobNativeAd());
            AperoAd.getInstance().populateNativeAdView(activity, apNativeAdTemp,
                    adPlaceHolder, containerShimmerLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears only the language cache, so the next check performs a live load.
     */
    public static void initializeAllAdsVariables() {
        apLanguageNativeAd = null;
    }

}
