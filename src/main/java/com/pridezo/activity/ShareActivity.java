/*
 * Final screen for a saved image: it shows the image from the "path" extra and offers sharing it
 * to specific apps or to any app. A native ad is shown when online and when consent allows ads.
 * onClick maps each share button to shareApp with a fixed package name, or "" for the generic
 * share, while back and home both return to MainActivity. shareApp sends the image with
 * ACTION_SEND. When the target app is missing, it tries to open that app's store page and shows a
 * toast.
 */
package com.pridezo.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.calsavik.adsutils.AdsEnum;
import com.calsavik.adsutils.AdsUtils;
import com.calsavik.adsutils.AperoAppAdsUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pridezo.R;
import com.pridezo.extras.AppGlobals;
import com.pridezo.utils.FontManager;
import com.pridezo.utils.PreferenceManager;

import java.io.File;

/**
 * Implementing the listener lets the single onClick below handle all eight views by their ids.
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivFinalImg, ivBack, ivHome;
    private LinearLayout facebook, whatsup, instagram, share, line, twiter;
    private String imgPath, from;
    /**
     * Rewritten on every shareApp call.
     */
    private Uri uri;
    private FrameLayout adLayout;
    RelativeLayout loutAdsContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGlobals.updateLanguage(this);
        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), this);
        setContentView(R.layout.activity_share);
        init();
    }

    public void init() {
        RelativeLayout rootView = findViewById(R.id.rootView);
        // Runs after setContentView so it reaches the views already inflated under rootView.
        new FontManager().overrideFonts(getApplicationContext(), rootView);

        // A missing "path" extra leaves imgPath null, and new File(null) below then throws
        // NullPointerException.
        imgPath = getIntent().getStringExtra("path");
        from = getIntent().getStringExtra("from");

        ivFinalImg = findViewById(R.id.ivFinalImg);

        System.out.println("=>>PATH=>>" + imgPath);
        File file = new File(imgPath);
        System.out.println("=>>PATH=>>" + file);
        Glide.with(this).load(imgPath).into(ivFinalImg);

        ivBack = findViewById(R.id.ivBack);
        ivHome = findViewById(R.id.ivHome);
        ivHome.setColorFilter(ContextCompat.getColor(this, R.color.black));
        facebook = findViewById(R.id.facebook);
        whatsup = findViewById(R.id.whatsup);
        instagram = findViewById(R.id.instagram);
        share = findViewById(R.id.share);
        line = findViewById(R.id.line);
        twiter = findViewById(R.id.twiter);

        ivBack.setOnClickListener(this);
        ivHome.setOnClickListener(this);
        facebook.setOnClickListener(this);
        whatsup.setOnClickListener(this);
        instagram.setOnClickListener(this);
        share.setOnClickListener(this);
        line.setOnClickListener(this);
        twiter.setOnClickListener(this);

        adLayout = findViewById(R.id.adcontainer);
        loutAdsContainer = findViewById(R.id.loutAdsContainer);
        // Offline, the whole ad container is hidden. Online, showNativeAd may still load nothing
        // when consent disallows ads, and the container then keeps its layout state.
        if (AdsUtils.isNetworkAvailable(this)) {
            showNativeAd();
        } else {
            loutAdsContainer.setVisibility(View.GONE);
        }


    }

    private void showNativeAd() {
        // googleMobileAdsConsentManager is not declared in this class, so it comes from the
        // superclass.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            FrameLayout frameNative = findViewById(R.id.nativeView);
            ShimmerFrameLayout shimmerFrameLayoutNative = findViewById(R.id.layoutShimmer);
            // The helper gets the container, the shimmer placeholder and the frame that receives
            // the ad for the share page.
            AperoAppAdsUtils.handleLoadNativeAd(this, AdsEnum.AperoAdsPageType.NATIVE_SHARE_PAGE, loutAdsContainer, shimmerFrameLayoutNative,
                    frameNative);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        AppGlobals.updateLanguage(this);
        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), this);
    }

    public void shareApp(String appPackageName) {
        final File file = new File(imgPath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.pridezo.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("image/*");
        // The ACTION_VIEW passed to the constructor is replaced here, so the intent sent is
        // ACTION_SEND.
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // For example, the generic share button calls shareApp(""), which leaves the package unset
        // so any app that accepts images can receive it.
        if (!appPackageName.equals("")) {
            intent.setPackage(appPackageName);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The store lookup uses the requested package; for the generic share this means an
            // empty id, reached only when no app can receive the image.
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            marketIntent.setData(Uri.parse("market://details?id=" + appPackageName));
            try {
                startActivity(marketIntent);
            } catch (ActivityNotFoundException ignored) {
                // No store app either: the message below is all the user gets.
            }
            // Shown whether or not the store page opened.
            Toast.makeText(ShareActivity.this, "Please install application first", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Same as the home button: MainActivity is started with CLEAR_TOP and from=share, and
        // finishAffinity clears this task.
        startActivity(new Intent(this, MainActivity.class).putExtra("from", "share").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finishAffinity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
            case R.id.ivHome:
                startActivity(new Intent(this, MainActivity.class).putExtra("from", "share").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finishAffinity();
                break;
            case R.id.facebook:
                shareApp("com.facebook.katana");
                break;
            case R.id.whatsup:
                shareApp("com.whatsapp");
                break;
            case R.id.instagram:
                shareApp("com.instagram.android");
                break;
            case R.id.share:
                shareApp("");
                break;
            case R.id.line:
                shareApp("jp.naver.line.android");
                break;
            case R.id.twiter:
                shareApp("com.twitter.android");
                break;
        }
    }
}
