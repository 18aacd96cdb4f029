/*
 * Builds a photo collage screen. The image URIs passed in the launching intent are decoded on a
 * background task and placed into a CollageView, which sits above a grid of background tiles. The
 * user can add image stickers, a text sticker with a chosen font and colour, and a background from
 * the app's assets. One horizontal RecyclerView serves all three tools by swapping its adapter,
 * and onClick routes bottom-bar taps to those swaps. Saving flattens imagesContainer into a bitmap
 * and writes it, then either shows an interstitial ad or moves on, and each ad callback except
 * onAdLoaded ends in moveToNextScreen.
 */
package com.pridezo.familyphotos.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.LoadAdError;
import com.pridezo.R;
import com.pridezo.activity.BaseActivity;
import com.pridezo.activity.ShareActivity;
import com.pridezo.ads.AdManager;
import com.pridezo.ads.OnAdCallBack;
import com.pridezo.extras.AppGlobals;
import com.pridezo.familyphotos.adeptor.CollageBackgroundAdapter;
import com.pridezo.familyphotos.adeptor.FontsAdapter;
import com.pridezo.familyphotos.adeptor.StickersAdapter;
import com.pridezo.familyphotos.utils.AppData;
import com.pridezo.familyphotos.utils.BasicFileOperations;
import com.pridezo.familyphotos.views.CollageView;
import com.pridezo.familyphotos.views.StickerTextView;
import com.pridezo.familyphotos.views.StickerView;
import com.pridezo.familyphotos.views.StickerViewForText;
import com.pridezo.utils.FontManager;
import com.pridezo.utils.PreferenceManager;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Receives bottom-bar taps itself, and receives sticker and background picks from the two
 * adapters, which register this activity as their listener in defineIds.
 */
public class CollageActivity extends BaseActivity implements View.OnClickListener, StickersAdapter.onItemSelectListener , CollageBackgroundAdapter.onBackgroundSelectListener {

    private RelativeLayout imagesContainer;
    private LinearLayout mainLinear;
    /**
     * Size of the tile grid: 5 rows by 4 columns, 20 cells in all, used when a small background
     * image is repeated as a pattern.
     */
    private final int BG_IMAGES_ROW = 5, BG_IMAGES_COL = 4;
    /**
     * Filled by addBgViews, which must run before onBackgroundSelected because that method writes
     * to every cell.
     */
    private final ImageView imagesForBg[][] = new ImageView[BG_IMAGES_ROW][BG_IMAGES_COL];
    private final LinearLayout[] bgRowsLinears = new LinearLayout[BG_IMAGES_ROW];
    /**
     * The one image sticker in edit mode; null until the first sticker is added.
     */
    private StickerView mCurrentView;
    /**
     * Image stickers in the order they were added; delete removes an entry and onTop moves one to
     * the end.
     */
    private ArrayList<StickerView> mViews;
    private LinearLayout stickerLayout, textLayout, saveLayout, backgroundLayout, listsLinear, colorSeekLinear;
    private ColorSeekBar colorSeekBar;
    private RecyclerView stickersListView;
    private StickersAdapter stickersAdapter;
    private CollageBackgroundAdapter backgroundAdapter;
    private ArrayList<String> allStickers, allBackgrounds;
    private String[] fontsList;
    private StickerTextView tv_sticker;
    private FontsAdapter fontsAdapter;
    /**
     * Blocks repeated saves: cleared on a save tap and set back 3000 ms later by enableClick.
     */
    private boolean saveClick = true;
    private CollageView collageView;
    private ProgressBar loadingProgress;
    private ImageView imgNavigationArrow;
    private final AppData myData = AppData.getInstance();
    /**
     * Lets moveToNextScreen open ShareActivity only once per save, even if several ad callbacks
     * fire.
     */
    boolean isNext=false;
    private String savedPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGlobals.updateLanguage(this);
        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView() , CollageActivity.this);
        setContentView(R.layout.activity_collage);

        RelativeLayout rootView = findViewById(R.id.rootView);
        new FontManager().overrideFonts(getApplicationContext() , rootView);
        // The three asset listings must be read before defineIds, because its adapters are built
        // from allStickers, allBackgrounds and fontsList. A FileNotFoundException closes the
        // screen; any other IOException is only logged.
        try {

            getAllStickers();
            getAllBackgrounds();
            fontsList = getAssets().list("fonts");

            defineIds();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            finish();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the views, adapters and listeners, reads the image URIs, then builds the layers inside
     * imagesContainer. The tile grid is added first and the collage second, so the collage draws
     * above the grid, and stickers added later draw above both.
     */
    private void defineIds() throws FileNotFoundException {

        loadingProgress = findViewById(R.id.loadingProgress) ;
        imagesContainer = findViewById(R.id.imagesContainer);
        stickersListView = findViewById(R.id.stickerListView);
        stickersListView.setVisibility(View.GONE);
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        stickersListView.setLayoutManager(layoutManager);

        stickersAdapter = new StickersAdapter(CollageActivity.this, allStickers);
        backgroundAdapter = new CollageBackgroundAdapter(CollageActivity.this, allBackgrounds);
        // A single text sticker is created here and reused for the whole session. Closing or
        // cancelling its dialog both reset the status bar.
        tv_sticker = new StickerTextView(this, new StickerViewForText.OnDialogCloseListener() {
            @Override
            public void onDialogClose() {
                PreferenceManager.setLightStatusBarColorRandom(CollageActivity.this.getWindow().getDecorView() , CollageActivity.this);
            }

            @Override
            public void onDialogCancel() {
                onDialogClose();
            }
        });

        tv_sticker.setText("Sweet Family");
        // The font list gets the same tv_sticker, so picking a font restyles it and puts it in the
        // container if it is not there yet.
        fontsAdapter = new FontsAdapter(this, fontsList,tv_sticker, new FontsAdapter.OnItemClick() {
            @Override
            public void itemClick() {
                if (tv_sticker.getParent() == null) { // Not added yet
                    imagesContainer.addView(tv_sticker);
                    tv_sticker.setControlItemsHidden(false);
                }
            }
        });

        stickerLayout = findViewById(R.id.stickersLinear);
        textLayout = findViewById(R.id.textLinear);
        saveLayout = findViewById(R.id.saveLinear);
        backgroundLayout = findViewById(R.id.backgroundLinear);
        listsLinear = findViewById(R.id.listLinear);
        colorSeekLinear = findViewById(R.id.colorSeekLinear);
        colorSeekBar = findViewById(R.id.colorSlider);
        imgNavigationArrow = findViewById(R.id.imgNavigationArrow);

        stickerLayout.setOnClickListener(this);
        textLayout.setOnClickListener(this);
        saveLayout.setOnClickListener(this);
        backgroundLayout.setOnClickListener(this);
        colorSeekLinear.setOnClickListener(this);
        mViews = new ArrayList<>();

        stickersAdapter.setOnItemSelectListener(this);
        backgroundAdapter.setOnBackgroundSelectLintener(this);
        // Stickers Settings
        final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) listsLinear.getLayoutParams();
        lp.height = PreferenceManager.getWidth(110);

        // seek bar settings

        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) colorSeekBar.getLayoutParams();
        linearLayoutParams.topMargin =  PreferenceManager.getHeight(20);

        // The URIs come as a String array under "allImagesUris". If the extras or the key are
        // missing, the activity finishes and returns before any collage views are built.
        String[] allImagesUris = null;
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("allImagesUris")) {
            allImagesUris = getIntent().getExtras().getStringArray("allImagesUris");
        }
        if (allImagesUris == null) {
            finish();
            return;
        }
        // Added before the collage so the tile grid stays beneath it.
        addBgViews();

        collageView = new CollageView(this);
        RelativeLayout.LayoutParams lpForCollage = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        collageView.setLayoutParams(lpForCollage);
        collageView.setFixedCollage(false);

        final String[] finalAllUris = allImagesUris;
        // Decoding runs off the UI thread. While the progress bar is visible, onClick ignores
        // every tap.
        new AsyncTask<Void , Void , ArrayList<Drawable>>(){

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingProgress.setVisibility(View.VISIBLE);
            }

            @Override
            protected ArrayList<Drawable> doInBackground(Void... params) {
                try {
                    return createCollageList(finalAllUris);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(ArrayList<Drawable> drawables) {
                super.onPostExecute(drawables);
                if (drawables == null) {
                    finish();
                }
                // Runs on the UI thread, so the decoded drawables can be handed straight to the
                // view before the progress bar is hidden.
                collageView.createCollageDrawables(drawables);
                loadingProgress.setVisibility(View.GONE);
            }
        }.execute();

        // Starts transparent so the tile grid underneath shows through until a large background is
        // set on the collage itself.
        collageView.setBackgroundResource(R.color.fullTransparentBlack);

        imagesContainer.addView(collageView);

        // A tap on empty container space hides the text sticker's handles and takes the current
        // image sticker out of edit mode.
        imagesContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sticker.setControlItemsHidden(true);

                if (mCurrentView != null)
                    mCurrentView.setInEdit(false);
            }
        });

        // Backgrounds
        setBackgroundList();
        // Applies the first background asset at start-up, so the screen never opens with an empty
        // backdrop.
        onBackgroundSelected(0);

        // set listener on Seek bar for changing sticker color
        colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                tv_sticker.setTextColor(color);
            }
        });

    }

    /**
     * Builds a vertical LinearLayout with weightSum 5, holding five rows of weight 1. Each row has
     * weightSum 4 and holds four ImageViews of weight 1. Each cell therefore gets one fifth of the
     * container's height and one quarter of its width; for a 1000×800 container, a cell is
     * 200×250.
     */
    private void addBgViews() {
        mainLinear = new LinearLayout(this);
        imagesContainer.addView(mainLinear);
        // The params are read only after addView, because addView assigns the parent's default
        // layout params; before that, getLayoutParams would have none to cast.
        RelativeLayout.LayoutParams mainParams = (RelativeLayout.LayoutParams) mainLinear.getLayoutParams();
        mainParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mainParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        mainLinear.setWeightSum(BG_IMAGES_ROW);
        mainLinear.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < bgRowsLinears.length; i++) {
            bgRowsLinears[i] = new LinearLayout(this);
            mainLinear.addView(bgRowsLinears[i]);
            LinearLayout.LayoutParams rowParams = (LinearLayout.LayoutParams) bgRowsLinears[i].getLayoutParams();
            rowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rowParams.weight = 1f;
            bgRowsLinears[i].setWeightSum(BG_IMAGES_COL);

            for (int j = 0; j < BG_IMAGES_COL; j++) {
                imagesForBg[i][j] = new ImageView(this);
                bgRowsLinears[i].addView(imagesForBg[i][j]);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imagesForBg[i][j].getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.weight = 1f;
            }
        }

    }

    @Override
    public void onClick(View v) {

        // Ignores every bottom-bar tap while the collage images are still loading.
        if (this.loadingProgress.getVisibility() == View.VISIBLE)
            return;

        if (v == saveLayout) {

            // Handles and edit frames are hidden before the bitmap is captured, so they do not
            // appear in the saved image.
            if (saveClick) {
                saveClick = false;
                try {
                    // For Removing Control items From text View
                    tv_sticker.setControlItemsHidden(true);

                    if (mCurrentView != null)
                        mCurrentView.setInEdit(false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Flattens the whole container, including collage, tiles, stickers and text, and
                // names the file "Collage_" plus the current time in milliseconds.
                savedPath = BasicFileOperations.SaveFileToPhotoFrame(CollageActivity.this, myData.generateBitmap(imagesContainer), "Collage_" + System.currentTimeMillis());
                showAd();
            }
        } else if (v == stickerLayout) {
            setStickersViewList();
        } else if (v == textLayout) {
            setTextStickersViewList();
        } else if (v == backgroundLayout) {
            setBackgroundList();
        } else if (v == colorSeekLinear) {
            toggleListAndColor();
        }
    }
    /**
     * Resets isNext so exactly one navigation can follow this save, and starts the 3000 ms timer
     * that re-enables saving. If the consent manager does not allow ad requests, it goes straight
     * to the share screen.
     */
    private void showAd() {
        isNext=false;
        enableClick();
            AdManager.APP_OPEN_APP = false;
        if(googleMobileAdsConsentManager.canRequestAds()){
            AdManager adManager = new AdManager(CollageActivity.this);
            // Each callback except onAdLoaded leads to moveToNextScreen, including
            // onAdLoadingProcess and onAdRandomFalse. Repeated calls are absorbed by the isNext
            // check.
            adManager.loadAndCallBackInterstitialAdsIdsWise(getString(R.string.strInterAdCollageSave), new OnAdCallBack() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    moveToNextScreen();
                }

                @Override
                public void onAdFailedToShowFullScreenContent() {
                    moveToNextScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    moveToNextScreen();
                }

                @Override
                public void onAdLoadingProcess() {
                    moveToNextScreen();

                }

                @Override
                public void onAdRandomFalse() {
                    moveToNextScreen();
                }
            });
        } else {
            moveToNextScreen();
        }
    }

    private void enableClick() {
        //Timer to enable clicks
        final Handler handler = new Handler(Looper.getMainLooper());
        // Posted on the main looper, so saveClick is changed on the same thread that reads it in
        // onClick.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                saveClick = true;
            }
        },3000);
    }
    private void moveToNextScreen() {
        // Calling finish after starting ShareActivity means Back from the share screen does not
        // return to this editor.
        if(!isNext) {
            isNext = true;
            Intent intent = new Intent(this, ShareActivity.class);
            // The path of the file just saved, as ShareActivity reads it with getStringExtra.
            intent.putExtra("path", savedPath);
            intent.putExtra("from", "editor");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Hides the colour row, because the slider belongs only to the text tool.
     */
    private void setBackgroundList() {
        stickersListView.setAdapter(backgroundAdapter);
        stickersListView.setVisibility(View.VISIBLE);
        colorSeekLinear.setVisibility(View.GONE);
    }

    // With Lists Animation
    private void toggleListAndColor() {

        if (stickersListView.getAdapter() instanceof FontsAdapter) {

            // For Sticker List animation and show colors
            if (stickersListView.getVisibility() == View.VISIBLE) {

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    // Start animations
                    TransitionManager.beginDelayedTransition(listsLinear);
                }
                stickersListView.setVisibility(View.GONE);
                colorSeekBar.setVisibility(View.VISIBLE);

                // arrow change to right
                imgNavigationArrow.setImageResource(R.drawable.nav_right);
            }
            else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    // Start animations
                    TransitionManager.beginDelayedTransition(listsLinear);
                }

                stickersListView.setVisibility(View.VISIBLE);
                colorSeekBar.setVisibility(View.GONE);

                // arrow change to left
                imgNavigationArrow.setImageResource(R.drawable.nav_left);
            }
        }

    }

    private void setStickersViewList() {
        stickersListView.setAdapter(stickersAdapter);
        stickersListView.setVisibility(View.VISIBLE);
        colorSeekLinear.setVisibility(View.GONE);

    }

    /**
     * Attaches the text sticker the first time the text tool opens and shows the colour row. Later
     * opens only swap the adapter back in.
     */
    private void setTextStickersViewList() {
        stickersListView.setAdapter(fontsAdapter);
        stickersListView.setVisibility(View.VISIBLE);

        if (tv_sticker.getParent() == null) { // Not added yet
            imagesContainer.addView(tv_sticker);
            tv_sticker.setControlItemsHidden(false);
        }

        colorSeekLinear.setVisibility(View.VISIBLE);
    }


    /**
     * Expects a BitmapDrawable; any other Drawable type makes the cast throw ClassCastException.
     * Each sticker fills the container, is added on top, is appended to mViews and becomes the one
     * in edit mode.
     */
    private void addStickerView(final Drawable drawable) {
        final StickerView stickerView = new StickerView(this);
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        stickerView.setBitmap(bitmap);
        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Both steps are needed: removing only from mViews would leave the sticker on
                // screen, and removing only from the container would leave it in the list.
                mViews.remove(stickerView);
                imagesContainer.removeView(stickerView);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);
            }


            @Override
            public void onTop(StickerView stickerView) {
                // If the sticker is already last, nothing changes; otherwise it is moved to the
                // end. For example, onTop(A) on [A, B, C] gives [B, C, A].
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                StickerView stv = mViews.remove(position);
                mViews.add(mViews.size(), stv);
            }
        });

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        imagesContainer.addView(stickerView, lp);
        mViews.add(stickerView);
        setCurrentEdit(stickerView);
    }

    /**
     * If reading the sticker asset fails, the IOException is logged and no sticker is added.
     */
    @Override
    public void onItemSelected(int position) {
        System.out.println("STICKER VIEW :::::" + position);
        try {
            addStickerView(stickersAdapter.getDrawableFromStickersList(position));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps at most one sticker in edit mode by switching off the previous one before marking the
     * new one.
     */
    private void setCurrentEdit(StickerView stickerView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerView;
        mCurrentView.setInEdit(true);
    }

    /**
     * Returns one drawable per URI in the same order; an empty array gives an empty list.
     */
    private ArrayList<Drawable> createCollageList(String[] uri) throws FileNotFoundException {
        ArrayList<Drawable> drawables = new ArrayList<>();
        for (int i = 0; i < uri.length; i++) {
            Drawable drawable = getDrawableFromUri(Uri.parse(uri[i]));
            drawables.add(drawable);
        }
        return drawables;
    }

    private Drawable getDrawableFromUri(Uri uri) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 decodes a quarter of the width and height, so one sixteenth of the
        // pixels. A 4000×3000 photo becomes 1000×750.
        options.inSampleSize = 4;
        // The URI's path is read as a plain file path. BitmapFactory.decodeFile returns null for a
        // file it cannot decode.
        Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath(), options);
        return new BitmapDrawable(Resources.getSystem(), bitmap);
    }

    private void getAllStickers() throws IOException {
        // Keeps only the file names; getDrawableFromStickersList in the adapter resolves a
        // position back to the asset.
        String[] list = getAssets().list("stickers");
        allStickers = new ArrayList<>(Arrays.asList(list));
    }

    private void getAllBackgrounds() throws IOException {
        String[] list = getAssets().list("collagebgs");
        allBackgrounds = new ArrayList<>(Arrays.asList(list));
    }

    /**
     * Opens "collagebgs/" plus the stored name and closes the stream once the drawable has been
     * decoded. The position must be a valid index into allBackgrounds.
     */
    public Drawable getDrawableFromBackgroundsList(int position) throws IOException {
        InputStream ims = getAssets().open("collagebgs/" + allBackgrounds.get(position));
        Drawable d = Drawable.createFromStream(ims, null);
        ims.close();
        return d;
    }

    @Override
    public void onBackgroundSelected(int position) {
        try {
            Drawable drawable = getDrawableFromBackgroundsList(position);

            System.out.println("drawable width:::" + drawable.getIntrinsicWidth() + ":::" + " Height :::" + drawable.getIntrinsicHeight());

            // A background under 100 px in both dimensions is treated as a pattern. The same
            // drawable goes on all 20 cells and the collage is made transparent. For example,
            // 64×64 is tiled, while 120×60 goes to the collage because its width is not below 100.
            if (drawable.getIntrinsicHeight() < 100 && drawable.getIntrinsicWidth() < 100) {
                for (int i = 0; i < BG_IMAGES_ROW; i++) {
                    for (int j = 0; j < BG_IMAGES_COL; j++) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            imagesForBg[i][j].setBackground(drawable);
                        } else {
                            imagesForBg[i][j].setBackgroundDrawable(drawable);
                        }
                    }
                }
                collageView.setBackgroundResource(R.color.fullTransparentBlack);
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    collageView.setBackground(drawable);
                } else {
                    collageView.setBackgroundDrawable(drawable);
                }
                for (int i = 0; i < BG_IMAGES_ROW; i++) {
                    for (int j = 0; j < BG_IMAGES_COL; j++) {
                        // setBackground exists from API 16; older devices use
                        // setBackgroundDrawable, which does the same thing.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            imagesForBg[i][j].setBackground(null);
                        } else {
                            imagesForBg[i][j].setBackgroundDrawable(null);
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
