/*
 * Shows twenty frame drawables in a three-column grid and, when one is tapped, opens
 * FrameEditActivity with that frame's 1-based number. onCreate inflates the binding and styles the
 * window, then defineIds wires the back button and builds the grid through FillData, and
 * loadBanner requests a banner. A tap goes to onItemClick, which either runs an interstitial
 * through showAd or calls moveToNextScreen directly. The isNext flag is cleared on each tap, so
 * the ad callbacks that lead to moveToNextScreen start the editor only once per tap.
 */
package com.pridezo.familyphotos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.calsavik.adsutils.AdsEnum;
import com.calsavik.adsutils.AdsUtils;
import com.calsavik.adsutils.AperoAppAdsUtils;
import com.google.android.gms.ads.LoadAdError;
import com.pridezo.R;
import com.pridezo.activity.BaseActivity;
import com.pridezo.ads.AdManager;
import com.pridezo.ads.OnAdCallBack;
import com.pridezo.databinding.ActivityChooseFrameBinding;
import com.pridezo.extras.AppGlobals;
import com.pridezo.familyphotos.adeptor.FrameAdapters;
import com.pridezo.utils.PreferenceManager;

import java.util.ArrayList;

public class ChooseFrame extends BaseActivity implements FrameAdapters.ItemClickListener {

    ActivityChooseFrameBinding binding;
    /**
     * Holds drawable resource ids, where list position p stands for frame p + 1.
     */
    public ArrayList<Integer> FramesData = new ArrayList<>();
    /**
     * Guards moveToNextScreen so that only the first call after a tap launches the editor.
     */
    boolean isNext = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityChooseFrameBinding.inflate(getLayoutInflater());

        AppGlobals.updateLanguage(this);
        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), this);
        setContentView(binding.getRoot());

        defineIds();
        loadBanner();

    }

    public void FillData() {
        // Replaced rather than appended to, so a second call does not duplicate frames.
        FramesData = new ArrayList<>();
        FramesData.add(R.drawable.frame1);
        FramesData.add(R.drawable.frame2);
        FramesData.add(R.drawable.frame3);
        FramesData.add(R.drawable.frame4);
        FramesData.add(R.drawable.frame5);
        FramesData.add(R.drawable.frame6);
        FramesData.add(R.drawable.frame7);
        FramesData.add(R.drawable.frame8);
        FramesData.add(R.drawable.frame9);
        FramesData.add(R.drawable.frame10);


        FramesData.add(R.drawable.frame11);
        FramesData.add(R.drawable.frame12);
        FramesData.add(R.drawable.frame13);
        FramesData.add(R.drawable.frame14);
        FramesData.add(R.drawable.frame15);
        FramesData.add(R.drawable.frame16);
        FramesData.add(R.drawable.frame17);
        FramesData.add(R.drawable.frame18);
        FramesData.add(R.drawable.frame19);
        FramesData.add(R.drawable.frame20);

        // The order of the adds sets both the grid order and the number sent to the editor.
        FrameAdapters adapter = new FrameAdapters(ChooseFrame.this, FramesData);

        final RecyclerView recyclerViewMapAll = this.findViewById(R.id.framesresc);
        recyclerViewMapAll.setLayoutManager(new GridLayoutManager(ChooseFrame.this, 3, RecyclerView.VERTICAL, false));
        adapter.setClickListener(this);
        recyclerViewMapAll.setAdapter(adapter);

    }

    public void loadBanner() {
        AperoBannerAdView myAdView = findViewById(R.id.bannerView);
        AperoAppAdsUtils.handleLoadBannerAd(this, AdsEnum.AperoAdsPageType.BANNER_SELECT_FRAME_PAGE, myAdView, null);
    }

    private void defineIds() {
        binding.btnbacks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs after setContentView in onCreate, which findViewById in FillData needs.
        FillData();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onItemClick(View view, final int position) {

        // Cleared here so that a new tap can launch the editor again after the user returns from
        // it.
        isNext = false;
        // Offline, the ad step is skipped and the editor opens at once.
        if (AdsUtils.isNetworkAvailable(this)) {
            {
                showAd(position);
            }
        } else {
            moveToNextScreen(position);
        }
    }

    private void showAd(int position) {
        // Set false for the ad flow and set back to true in moveToNextScreen.
        AdManager.APP_OPEN_APP = false;
        // If the consent manager does not allow ad requests, the editor opens without an ad.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            AdManager adManager = new AdManager(ChooseFrame.this);

            // Load and loading callbacks do nothing, so the editor waits until the ad is
            // dismissed, fails, or is skipped by onAdRandomFalse.
            adManager.loadAndCallBackInterstitialAdsIdsWise(getString(R.string.strInterAdSelectFrame), new OnAdCallBack() {
                @Override
                public void onAdLoadingProcess() {
                }

                @Override
                public void onAdLoaded() {
                }
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {

                    // A load failure still moves on, so the user never stays stuck on the grid.
                    moveToNextScreen(position);
                    Log.d("TEST", "onAdFailedToLoad: ====>1");

                }

                @Override
                public void onAdFailedToShowFullScreenContent() {
                    Log.d("TEST", "onAdFailedToLoad: ====>2");

                    moveToNextScreen(position);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("TEST", "onAdFailedToLoad: ====>3");

                    moveToNextScreen(position);
                }

                @Override
                public void onAdRandomFalse() {
                    Log.d("TEST", "onAdFailedToLoad: ====>4");

                    moveToNextScreen(position);
                }
            });

        } else {
            moveToNextScreen(position);
        }
    }

    private void moveToNextScreen(int position) {
        if (!isNext) {
            isNext = true;
            AdManager.APP_OPEN_APP = true;
            Intent intent = new Intent(ChooseFrame.this, FrameEditActivity.class);
            // Sent as a string, for example position 0 gives "1" and position 19 gives "20".
            intent.putExtra("img", String.valueOf(position + 1));
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on resume because the status bar style set in onCreate may not still hold
        // when the activity returns.
        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), this);
    }

}
