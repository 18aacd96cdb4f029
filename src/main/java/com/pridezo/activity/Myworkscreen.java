/*
 * Shows the user's saved work on two pages, family photos and photo collages, in a ViewPager
 * driven by both a TabLayout and two text buttons. A swipe selects the matching tab, the tab's
 * selected callback moves the pager and restyles the buttons, and a button tap moves the pager and
 * restyles directly, so all three stay in step. Two list-size callbacks, declared by the
 * fragments' interfaces, show or hide a shared ad container. A banner ad is loaded into its own
 * view at the end of onCreate.
 */
package com.pridezo.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.calsavik.adsutils.AdsEnum;
import com.calsavik.adsutils.AperoAppAdsUtils;
import com.google.android.material.tabs.TabLayout;
import com.pridezo.R;
import com.pridezo.adapter.PagerAdapter;
import com.pridezo.extras.AppGlobals;
import com.pridezo.fragment.FamilyPhotos;
import com.pridezo.fragment.PhotoCollages;
import com.pridezo.utils.FontManager;
import com.pridezo.utils.PreferenceManager;

public class Myworkscreen extends BaseActivity implements View.OnClickListener, FamilyPhotos.ListSize,
        PhotoCollages.ListCollageSize {

    ViewPager viewPager;
    TabLayout tabLayout;
    TextView bt_lbPhotoCollage, bt_lbFamilyPhotos;
    ImageView iv_back;
    RelativeLayout main_layout;

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume, not only in onCreate, so the status bar look is applied each
        // time the screen comes back to the front.
        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        AppGlobals.updateLanguage(this);
        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), this);
        setContentView(R.layout.myworkscreens);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        bt_lbPhotoCollage = findViewById(R.id.bt_lbPhotoCollage);
        bt_lbFamilyPhotos = findViewById(R.id.bt_lbFamilyPhotos);
        bt_lbFamilyPhotos.setOnClickListener(this::onClick);
        bt_lbPhotoCollage.setOnClickListener(this::onClick);


        main_layout = findViewById(R.id.main_layout);
        FontManager fontManager = new FontManager();
        fontManager.overrideFonts(this, main_layout);

        tabLayout = findViewById(R.id.tab_layout);
        // The tabs must exist before the adapter is built, because their count (two) sets how many
        // pages the adapter serves.
        tabLayout.addTab(tabLayout.newTab().setText("Family Photos"));
        tabLayout.addTab(tabLayout.newTab().setText("Photo Collage"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = findViewById(R.id.pager);
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Swiping pages selects the matching tab, which in turn runs onTabSelected below.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Attached after the tabs are added, and ChangeTabButtonCollage is not called here, so the
        // buttons start as the layout styles them.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // Keeps the text buttons styled to match whichever page the tab selects.
                ChangeTabButtonCollage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayout.setSelectedTabIndicatorColor(Color.BLACK);
        loadBanner();
    }

    public void loadBanner() {
        AperoBannerAdView bannerView = findViewById(R.id.bannerView);
        AperoAppAdsUtils.handleLoadBannerAd(
                this,
                AdsEnum.AperoAdsPageType.BANNER_MY_WORK_PAGE,
                bannerView,
                null
        );
    }

    @Override
    public void onClick(View view) {
        // Position 1 is Photo Collage and 0 is Family Photos, matching the order in which the tabs
        // were added; the back icon just closes the screen.
        switch (view.getId()) {
            case R.id.bt_lbPhotoCollage:
                viewPager.setCurrentItem(1);
                ChangeTabButtonCollage(1);
                break;
            case R.id.bt_lbFamilyPhotos:
                viewPager.setCurrentItem(0);
                ChangeTabButtonCollage(0);
                break;
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * Gives the chosen button the selected background and white text, and the other the plain
     * background and black text; positions other than 0 and 1 change nothing.
     */
    public void ChangeTabButtonCollage(int position) {
        switch (position) {
            case 0:
                bt_lbFamilyPhotos.setBackground(getResources().getDrawable(R.drawable.bg_my_work_selected));
                bt_lbFamilyPhotos.setTextColor(Color.WHITE);

                bt_lbPhotoCollage.setBackground(getResources().getDrawable(R.drawable.bg_my_work));
                bt_lbPhotoCollage.setTextColor(getResources().getColor(R.color.black));
                break;

            case 1:
                bt_lbFamilyPhotos.setBackground(getResources().getDrawable(R.drawable.bg_my_work));
                bt_lbFamilyPhotos.setTextColor(getResources().getColor(R.color.black));

                bt_lbPhotoCollage.setBackground(getResources().getDrawable(R.drawable.bg_my_work_selected));
                bt_lbPhotoCollage.setTextColor(Color.WHITE);
                break;
        }
    }

    @Override
    public void listSize(int listSize) {
        // Both callbacks share this one container, so whichever reports last decides its
        // visibility: a size of 0 or below hides it with GONE, freeing its space, and any positive
        // size shows it.
        FrameLayout ad = findViewById(R.id.adcontainer);
        if (listSize > 0) {
            ad.setVisibility(View.VISIBLE);
        } else {
            ad.setVisibility(View.GONE);
        }
    }

    @Override
    public void listCollageSize(int listSize) {
        FrameLayout ad = findViewById(R.id.adcontainer);
        if (listSize > 0) {
            ad.setVisibility(View.VISIBLE);
        } else {
            ad.setVisibility(View.GONE);
        }
    }
}
