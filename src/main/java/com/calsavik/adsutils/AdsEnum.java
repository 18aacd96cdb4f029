/*
 * Holds the page keys that choose which stored banner or native ad unit id the loaders in
 * AperoAppAdsUtils use.
 */
package com.calsavik.adsutils;

public class AdsEnum {

    public enum AperoAdsPageType{
        BANNER_MAIN_SCREEN_PAGE,
        BANNER_SELECT_FRAME_PAGE,
        BANNER_FRAME_EDIT_PAGE,
        BANNER_MY_WORK_PAGE,
        BANNER_SELECT_COLLAGE_FRAME_PAGE,
        BANNER_FRAME_COLLAGE_EDIT_PAGE,
        BANNER_SELECT_PHOTO_PAGE,
        NATIVE_MAIN_PAGE,
        NATIVE_SHARE_PAGE
    }

}
