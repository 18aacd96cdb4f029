/*
 * Lets the user pick a collage template and then the photos for it, and passes both to
 * FrameDetailActivity. init loads all templates once through FrameImageUtils into collageArray,
 * and setImageAdapter filters them by title into arrAllLayouts, which backs the four-column grid.
 * A grid tap stores the tapped position in mSelectedTemplateIndex and starts SelectPhotoActivity.
 * onActivityResult reads that same position back from arrAllLayouts, so the filtered list must not
 * change between the two calls. The shown album and the selected index survive recreation through
 * onSaveInstanceState and restoreInstanceState.
 */
package com.pridezo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.calsavik.adsutils.AdsEnum;
import com.calsavik.adsutils.AperoAppAdsUtils;
import com.pridezo.R;
import com.pridezo.adapter.CollageAdapter;
import com.pridezo.adapter.CollageAlbumAdapter;
import com.pridezo.extras.AppGlobals;
import com.pridezo.makeFrame.SelectPhotoActivity;
import com.pridezo.makeFrame.activity.FrameDetailActivity;
import com.pridezo.makeFrame.frame.FrameImageUtils;
import com.pridezo.makeFrame.model.TemplateItem;
import com.pridezo.makeFrame.utils.PhotoItem;
import com.pridezo.utils.FontManager;
import com.pridezo.utils.PreferenceManager;

import java.util.ArrayList;

public class PicCollageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Ties the startActivityForResult call in onClick to the requestCode check in
     * onActivityResult.
     */
    public static final int REQUEST_SELECT_PHOTO = 789;
    /**
     * Extras read by FrameDetailActivity. EXTRA_IS_FRAME_IMAGE also serves as a saved-state key in
     * onSaveInstanceState.
     */
    public static final String EXTRA_SELECTED_TEMPLATE_INDEX = "selectedTemplateIndex";
    public static final String EXTRA_IMAGE_PATHS = "imagePaths";
    public static final String EXTRA_IS_FRAME_IMAGE = "frameImage";
    public static final String EXTRA_IMAGE_IN_TEMPLATE_COUNT = "imageInTemplateCount";

    private CollageAlbumAdapter collageAlbumAdapter;
    private CollageAdapter adapter;
    private ArrayList<Integer> collageAlbumArray;
    private RecyclerView rvCollageAlbums;
    private RecyclerView rvCollages;
    private LinearLayout llErrorMsg;

    /**
     * Every template FrameImageUtils returns, unfiltered; setImageAdapter only reads it.
     */
    private ArrayList<TemplateItem> collageArray;
    /**
     * Templates currently in the grid. Tag positions from grid taps and mSelectedTemplateIndex
     * index into this list, not into collageArray.
     */
    private ArrayList<TemplateItem> arrAllLayouts;

    private static final String KEY_HEADER_POSITIONING = "key_header_mode";
    private static final String KEY_MARGINS_FIXED = "key_margins_fixed";
    /**
     * Joined with an album size and a trailing underscore to match template titles, for example
     * "collage_4_".
     */
    private final String PREFIX_COLLAGE_NAME = "collage_";

    private int mHeaderDisplay;
    private boolean mAreMarginsFixed;
    public int mSelectedTemplateIndex = 0;
    /**
     * Starts as true here, but restoreInstanceState falls back to false when the key is absent.
     */
    private boolean mFrameImages = true;
    private int mImageInTemplateCount = 0;
    /**
     * Photo count of the album whose templates fill the grid. It changes only when setImageAdapter
     * finds at least one match.
     */
    private int mAlbumImageCount = 4;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_HEADER_POSITIONING, mHeaderDisplay);
        outState.putBoolean(KEY_MARGINS_FIXED, mAreMarginsFixed);
        outState.putBoolean(EXTRA_IS_FRAME_IMAGE, mFrameImages);
        outState.putInt("mImageInTemplateCount", mImageInTemplateCount);
        outState.putInt("mSelectedTemplateIndex", mSelectedTemplateIndex);
        outState.putInt("mAlbumImageCount", mAlbumImageCount);
    }

    /**
     * Called from onCreate only with a non-null bundle. The header and margin defaults, 24 and
     * true, match the values onCreate sets on a fresh start.
     */
    protected void restoreInstanceState(Bundle savedInstanceState) {
        mHeaderDisplay = savedInstanceState.getInt(KEY_HEADER_POSITIONING, 24);
        mAreMarginsFixed = savedInstanceState.getBoolean(KEY_MARGINS_FIXED, true);
        mFrameImages = savedInstanceState.getBoolean(EXTRA_IS_FRAME_IMAGE, false);
        mImageInTemplateCount = savedInstanceState.getInt("mImageInTemplateCount");
        mSelectedTemplateIndex = savedInstanceState.getInt("mSelectedTemplateIndex");
        mAlbumImageCount = savedInstanceState.getInt("mAlbumImageCount", 4);
    }

    protected void onResume() {
        super.onResume();
        PreferenceManager.setLightStatusBarColor(this.getWindow().getDecorView(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGlobals.updateLanguage(this);

        PreferenceManager.setLightStatusBarColor(this.getWindow().getDecorView(), this);
        setContentView(R.layout.activity_pic_collage_test);

        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        } else {
            mHeaderDisplay = 24;
            mAreMarginsFixed = true;
        }

        init();
        loadBanner();
    }

    public void loadBanner()
    {
        AperoBannerAdView bannerAds = findViewById(R.id.bannerView);
        AperoAppAdsUtils.handleLoadBannerAd(this,
                AdsEnum.AperoAdsPageType.BANNER_SELECT_COLLAGE_FRAME_PAGE,
                bannerAds,
                null);
    }

    public void init() {
        RelativeLayout rootView = findViewById(R.id.rootView);

        FontManager fontManager = new FontManager();
        fontManager.overrideFonts(getApplicationContext(), rootView);

        ImageView ivBtBack = findViewById(R.id.iv_btback);
        ivBtBack.setOnClickListener(this::onClick);
        ImageView ivBtNext = findViewById(R.id.iv_btnext);
        ivBtNext.setOnClickListener(this::onClick);
        ivBtBack.setColorFilter(ContextCompat.getColor(this, R.color.black));
        ivBtNext.setColorFilter(ContextCompat.getColor(this, R.color.black));

        llErrorMsg = findViewById(R.id.llErrorMsg);

        rvCollages = findViewById(R.id.rvCollages);
        rvCollageAlbums = findViewById(R.id.rvCollageAlbums);

        collageArray = new ArrayList<>();
        arrAllLayouts = new ArrayList<>();

        // Templates show four per row; the album strip below scrolls sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvCollages.setLayoutManager(gridLayoutManager);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(PicCollageActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rvCollageAlbums.setLayoutManager(mLayoutManager);

        collageAlbumArray = new ArrayList<>();
        // One drawable per album, in order, for the album strip.
        collageAlbumArray.add(R.drawable.collage_1_0);
        collageAlbumArray.add(R.drawable.collage_2_0);
        collageAlbumArray.add(R.drawable.collage_3_0);
        collageAlbumArray.add(R.drawable.collage_4_0);
        collageAlbumArray.add(R.drawable.collage_5_0);
        collageAlbumArray.add(R.drawable.collage_6_0);
        collageAlbumArray.add(R.drawable.collage_7_0);
        collageAlbumArray.add(R.drawable.collage_8_0);
        collageAlbumArray.add(R.drawable.collage_9_0);
        collageAlbumArray.add(R.drawable.collage_10_0);

        collageAlbumAdapter = new CollageAlbumAdapter(PicCollageActivity.this, collageAlbumArray);
        rvCollageAlbums.setAdapter(collageAlbumAdapter);

        loadFrameImages();
        // The album list is filled just above, so the grid branch is the one taken with these ten
        // entries.
        if (collageAlbumArray.size() > 0) {
            llErrorMsg.setVisibility(View.GONE);
            rvCollages.setVisibility(View.VISIBLE);
            // The grid starts out showing only the four-photo templates, or the album shown before
            // the activity was recreated.
            setImageAdapter(mAlbumImageCount);
        } else {
            rvCollages.setVisibility(View.VISIBLE);
            llErrorMsg.setVisibility(View.VISIBLE);
        }
    }

    private void loadFrameImages() {
        // Clearing first keeps a repeated call from adding every template twice.
        collageArray.clear();
        ArrayList<TemplateItem> templates = FrameImageUtils.loadFrameImages(this);
        collageArray.addAll(templates);
    }

    /**
     * Filters collageArray by title substring. For positionImage 3, only titles containing
     * "collage_3_" are kept, so "collage_13_…" does not match, because its "collage_" is followed
     * by "1". The adapter is rebuilt from the new list.
     */
    public void setImageAdapter(int positionImage) {
        arrAllLayouts.clear();

        for (TemplateItem templateItem : collageArray) {
            String fileName = PREFIX_COLLAGE_NAME + positionImage + "_";
            if (templateItem.getTitle().contains(fileName)) {
                Log.e("TAG", templateItem.getTitle() + " ******* " + fileName);
                arrAllLayouts.add(templateItem);
            }
        }

        // With no match, the previous adapter and mAlbumImageCount stay as they were, so the grid
        // keeps showing the last album.
        if (arrAllLayouts.size() > 0) {
            mAlbumImageCount = positionImage;
            adapter = new CollageAdapter(this, this.arrAllLayouts, this);
            rvCollages.setAdapter(this.adapter);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivColumn2) {
            // The tapped view's tag is read as its int position in arrAllLayouts. It is kept in a
            // field because onActivityResult needs it after SelectPhotoActivity returns.
            mSelectedTemplateIndex = (int) view.getTag();
            Intent intent = new Intent(this, SelectPhotoActivity.class);
            // Asks the picker for exactly as many photos as the template has slots.
            intent.putExtra("imageCount", arrAllLayouts.get(mSelectedTemplateIndex).getPhotoItemList().size());
            startActivityForResult(intent, REQUEST_SELECT_PHOTO);
        } else if (id == R.id.iv_btback) {
            finish();
        }
    }

    /**
     * Back leaves at once, the same as the back arrow in onClick.
     */
    public void onBackPressed() {
        finish();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_PHOTO && resultCode == RESULT_OK) {
            // A null data intent, a missing "selectedImages" list or an out-of-range index all
            // land in the catch below, which shows a toast instead of opening the editor.
            try {
                ArrayList<String> selectedImages = data.getStringArrayListExtra("selectedImages");
                TemplateItem templateItem = arrAllLayouts.get(mSelectedTemplateIndex);

                // Fills only as many slots as both sides allow. With 4 slots and 3 picked photos,
                // size is 3, so slot 3 keeps whatever path it held before.
                int size = Math.min(templateItem.getPhotoItemList().size(), selectedImages.size());
                for (int i = 0; i < size; i++) {
                    templateItem.getPhotoItemList().get(i).imagePath = selectedImages.get(i);
                }

                Intent intent = new Intent(this, FrameDetailActivity.class);
                intent.putExtra(EXTRA_IMAGE_IN_TEMPLATE_COUNT, templateItem.getPhotoItemList().size());
                intent.putExtra(EXTRA_IS_FRAME_IMAGE, mFrameImages);
                // mImageInTemplateCount is set only from saved state in this class. At 0, the
                // index sent is the template's position among arrAllLayouts entries with the same
                // slot count: for [A(4), B(3), C(4)] with C selected, tempArr is [A, C] and the
                // index is 1.
                if (mImageInTemplateCount == 0) {
                    ArrayList<TemplateItem> tempArr = new ArrayList<>();
                    for (TemplateItem tempTemplate : arrAllLayouts) {
                        if (tempTemplate.getPhotoItemList().size() == templateItem.getPhotoItemList().size()) {
                            tempArr.add(tempTemplate);
                        }
                    }
                    intent.putExtra(EXTRA_SELECTED_TEMPLATE_INDEX, tempArr.indexOf(templateItem));
                } else
                    intent.putExtra(EXTRA_SELECTED_TEMPLATE_INDEX, mSelectedTemplateIndex);

                ArrayList<String> pathList = new ArrayList<>();
                for (PhotoItem photoItem : templateItem.getPhotoItemList()) {
                    // Empty slots become "" so pathList always has one entry per slot and holds no
                    // nulls.
                    if (photoItem.imagePath == null)
                        photoItem.imagePath = "";
                    pathList.add(photoItem.imagePath);
                }
                intent.putExtra(EXTRA_IMAGE_PATHS, pathList);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Could not open the collage, please pick the photos again", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
