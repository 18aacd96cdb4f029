/*
 * Lets the user fill the photo slots of a decorative frame with pictures, add stickers and one
 * styled text label, and save the result as an image. onCreate loads the frame drawable named by
 * the "img" extra. Once the frame view has been laid out, it reads that frame's slot rectangles
 * from frame_dimensions.json and builds one placeholder image per slot inside a draggable wrapper.
 * Tapping a slot checks media permission and launches PhotoSelection; onActivityResult loads the
 * returned file into the slot recorded in currentImageSelection. The next button saves only when
 * every slot is filled, renders imagesContainer to a file, may show an interstitial, and then
 * opens ShareActivity once per save, guarded by isNext.
 */
package com.pridezo.familyphotos.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.bumptech.glide.Glide;
import com.calsavik.adsutils.AdsEnum;
import com.calsavik.adsutils.AdsUtils;
import com.calsavik.adsutils.AperoAppAdsUtils;
import com.google.android.gms.ads.LoadAdError;
import com.pridezo.R;
import com.pridezo.activity.BaseActivity;
import com.pridezo.activity.ShareActivity;
import com.pridezo.ads.AdManager;
import com.pridezo.ads.OnAdCallBack;
import com.pridezo.databinding.ActivityFrameEditBinding;
import com.pridezo.extras.AppGlobals;
import com.pridezo.familyphotos.adeptor.FontsAdapter;
import com.pridezo.familyphotos.adeptor.StickersAdapter;
import com.pridezo.familyphotos.utils.AppData;
import com.pridezo.familyphotos.utils.BasicFileOperations;
import com.pridezo.familyphotos.views.MultiTouchListener;
import com.pridezo.familyphotos.views.StickerTextView;
import com.pridezo.familyphotos.views.StickerView;
import com.pridezo.familyphotos.views.StickerViewForText;
import com.pridezo.utils.FontManager;
import com.pridezo.utils.PreferenceManager;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the tool tabs, the back button and the next button, and as the
 * StickersAdapter callback that adds a tapped sticker to the canvas.
 */
public class FrameEditActivity extends BaseActivity implements View.OnClickListener, StickersAdapter.onItemSelectListener {

    private LinearLayout saveLayout;
    ActivityFrameEditBinding binding;
    private LinearLayout stickerLayout, textLayout, colorSeekLinear;
    private LinearLayout listsLinear;
    private StickersAdapter stickersAdapter;
    private FontsAdapter fontsAdapter;
    private RecyclerView stickerAndTextListView;
    private ArrayList<String> allStickers;
    private FrameLayout imagesContainer;
    /**
     * Request code passed to startActivityForResult; onActivityResult ignores results carrying any
     * other code.
     */
    private final int SELECT_PHOTO = 1;
    private final AppData myData = AppData.getInstance();
    private ColorSeekBar colorSeekBar;
    ImageView btnback;
    TextView btnnext;
    private FrameLayout framesImages;
    private AppCompatImageView imgFrame;
    /**
     * Added image stickers in stacking order; onTop moves an entry to the end of this list.
     */
    private ArrayList<StickerView> mViews;
    /**
     * The one sticker currently showing edit controls; null until the first sticker is added.
     */
    private StickerView mCurrentView;
    /**
     * The single text label, created once in defineIds and shared by the fonts adapter, the color
     * bar and saveImage.
     */
    private StickerTextView tv_sticker;

    /**
     * Frame number from the launching intent; it picks both the drawable "frame<n>" and the JSON
     * entry "frame<n>".
     */
    String imgNumber;
    /**
     * Parallel to dummyFrames and isImageSelected; all three are sized from the frame's JSON slot
     * count and stay null until the first successful layout pass.
     */
    private ImageView[] imgFrames;
    private FrameLayout[] dummyFrames;
    /**
     * Last touch position, in the coordinates of the wrapper being dragged, so each move event
     * applies only the distance since the previous one.
     */
    private float mPrevY;
    private float mPrevX;
    /**
     * Pointer that began the current drag; moves from any other pointer are ignored.
     */
    private int mActivePointerId = INVALID_POINTER_ID;
    private boolean[] isImageSelected;
    /**
     * Slot that the pending PhotoSelection result belongs to; stays -1 until a slot has launched
     * the picker.
     */
    private int currentImageSelection = -1;
    private String[] fontsList;
    private ImageView imgNavigationArrow;
    private static final int INVALID_POINTER_ID = -1;
    /**
     * Slot last tapped, kept so the permission callback can launch the picker for the same slot.
     */
    int index = 0;
    int selectedImageCounter;
    /**
     * Re-entry guard for the next button: cleared while a save runs and re-armed by enableClick
     * three seconds after a save, or straight away when a slot is still empty.
     */
    boolean saveBtnClick = true;
    /**
     * Makes moveToNextScreen open ShareActivity at most once per save, even when several ad
     * callbacks fire.
     */
    boolean isNext = false;


    /**
     * Handles request code 100 from onImageClick. On Android 13 and up a single READ_MEDIA_IMAGES
     * result is checked; below that, two results (read, then write) must both be granted. An empty
     * result array, as from a dismissed request, does nothing. A denial opens the settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // index still holds the slot tapped before the permission request, so the
                        // picker opens for that slot unless it is already filled.
                        if (!isImageSelected[index]) {
                            System.out.println("clicked on frame::::::" + false);
                            Intent intent = new Intent(FrameEditActivity.this, PhotoSelection.class);
                            intent.putExtra("isFromFrame", true);
                            startActivityForResult(intent, SELECT_PHOTO);
                            currentImageSelection = index;
                        }
                    } else {
                        showSettingsDialog();
                    }
                } else {
                    if ((grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                        if (!isImageSelected[index]) {
                            System.out.println("clicked on frame::::::" + false);
                            Intent intent = new Intent(FrameEditActivity.this, PhotoSelection.class);
                            intent.putExtra("isFromFrame", true);
                            startActivityForResult(intent, SELECT_PHOTO);
                            currentImageSelection = index;
                        }
                    } else {
                        showSettingsDialog();
                    }
                }
            }
        }
    }

    /**
     * Reapplies the status bar styling when the screen comes back, for example after the picker or
     * ShareActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        PreferenceManager.setLightStatusBarColorRandom(getWindow().getDecorView(), this);
    }

    /**
     * Maps the touch delta through the view's transform matrix (scale and rotation only, since
     * mapVectors ignores translation) before adding it to the translation. For example, with
     * scaleX 2 a 10 px drag moves the view by 20 px.
     */
    private static void adjustTranslation(View view, float deltaX, float deltaY) {
        float[] deltas = {deltaX, deltaY};
        view.getMatrix().mapVectors(deltas);
        view.setTranslationX(view.getTranslationX() + deltas[0]);
        view.setTranslationY(view.getTranslationY() + deltas[1]);
    }

    /**
     * Chooses the smaller of the two ratios so the longer side becomes maxImageSize and the aspect
     * ratio is kept. For example, 2000x1000 with max 500 gives ratio 0.25 and 500x250; a 100x50
     * image is scaled up by 5 to the same size.
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize, boolean filter) {
        float ratio = Math.min(
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

        return Bitmap.createScaledBitmap(realImage, width, height, filter);
    }

    /**
     * Ordering matters here: stickers and font names must be listed before defineIds builds the
     * adapters, and slot views can only be sized after layout, which is why that work is deferred
     * to a layout listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFrameEditBinding.inflate(getLayoutInflater());
        AppGlobals.updateLanguage(this);
        PreferenceManager.setLightStatusBarColorRandom(getWindow().getDecorView(), this);
        setContentView(binding.getRoot());

        RelativeLayout mRelativeLayout = findViewById(R.id.rootView);
        new FontManager().overrideFonts(getApplicationContext(), mRelativeLayout);
        btnback = findViewById(R.id.btnback);
        btnback.setColorFilter(ContextCompat.getColor(this, R.color.black));
        btnback.setOnClickListener(this::onClick);
        btnnext = findViewById(R.id.btn_next);
        btnnext.setOnClickListener(this::onClick);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 
        {
            int permissionRead = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            int permissionRead = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        loadBanner();
        // FileNotFoundException is caught before its parent IOException: a missing asset closes
        // the screen, while any other I/O error is only logged and setup continues.
        try {
            getAllStickers();
            fontsList = getAssets().list("fonts");
            imgNumber = getIntent().getExtras().getString("img");
            defineIds();
            // Resolves the drawable by name at runtime; for example, "img" = "3" loads
            // R.drawable.frame3.
            imgFrame.setImageResource(getResources().getIdentifier("frame" + imgNumber, "drawable", getPackageName()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            finish();
            return;
        } catch (IOException e) {
            e.printStackTrace();
        }

        View view = imgFrame.findViewById(R.id.imgFrame);
        // Waits for a layout pass so that imgFrame.getHeight() is non-zero, because slot tops and
        // heights scale with it. The listener removes itself only after the slots are built; if
        // parsing throws, it stays registered and runs again on the next layout.
        imgFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.d("TAG", "onGlobalLayout: ");
                try {
                    JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
                    JSONObject dimensions = jsonObject.getJSONObject("dimensions");
                    JSONArray frameArray = dimensions.getJSONArray("frame" + imgNumber);
                    // One placeholder image, one wrapper and one selection flag per JSON
                    // rectangle, indexed alike.
                    imgFrames = new ImageView[frameArray.length()];
                    dummyFrames = new FrameLayout[frameArray.length()];
                    isImageSelected = new boolean[frameArray.length()];

                    for (int i = 0; i < frameArray.length(); i++) {
                        imgFrames[i] = new ImageView(FrameEditActivity.this);
                        dummyFrames[i] = new FrameLayout(FrameEditActivity.this);

                        int framePosX = frameArray.getJSONObject(i).getInt("x");
                        int framePosY = frameArray.getJSONObject(i).getInt("y");
                        int frameH = frameArray.getJSONObject(i).getInt("h");
                        int frameW = frameArray.getJSONObject(i).getInt("w");

                        imgFrames[i].setImageResource(R.drawable.gallery_bg);
                        imgFrames[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imgFrames[i].setOnClickListener(onImageClick);
                        // The touch listener sits on the wrapper while clicks go to the inner
                        // image, so dragging pans the photo inside a wrapper that keeps its
                        // margins.
                        dummyFrames[i].setOnTouchListener(onFrameDrag);
                        framesImages.addView(dummyFrames[i]);
                        // Both views are added before their layout params are read, because
                        // getLayoutParams returns the FrameLayout.LayoutParams created by addView;
                        // before that call there are none to cast.
                        dummyFrames[i].addView(imgFrames[i]);

                        // Frame coordinates in the JSON are on a 500x500 scale
                        FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) dummyFrames[i].getLayoutParams();
                        // Width uses the stored screen width and height uses the frame view's
                        // measured height. For example, with width 1080 and x = 100 the left
                        // margin is 216; with height 1200 and y = 250 the top margin is 600.
                        lp1.leftMargin = (PreferenceManager.width * framePosX) / 500;
                        lp1.topMargin = (imgFrame.getHeight() * framePosY) / 500;
                        lp1.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                        lp1.height = FrameLayout.LayoutParams.WRAP_CONTENT;

                        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) imgFrames[i].getLayoutParams();
                        // The slot size uses the same 500-unit scale: w = 200 at width 1080 gives
                        // 432 px.
                        lp2.width = (PreferenceManager.width * frameW) / 500;
                        lp2.height = (imgFrame.getHeight() * frameH) / 500;
                        Log.d("TAG", "onGlobalLayout: ====> height : " + lp2.height + " width : " + lp2.width);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        imgFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        imgFrame.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Finds the tapped slot by identity, then opens the picker directly if the media permission is
     * held, or requests it. Below Android 6 permissions are granted at install, so the picker
     * opens without a check. A slot already marked filled is not reopened.
     */
    View.OnClickListener onImageClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < imgFrames.length; i++) {
                if (imgFrames[i] == v) {
                    index = i;
                }
            }
            int permissionRead;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionRead = ActivityCompat.checkSelfPermission(FrameEditActivity.this, Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permissionRead = ActivityCompat.checkSelfPermission(FrameEditActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (permissionRead == PackageManager.PERMISSION_GRANTED) {
                    if (!isImageSelected[index]) {
                        System.out.println("clicked on frame::::::" + false);
                        Intent intent = new Intent(FrameEditActivity.this, PhotoSelection.class);
                        intent.putExtra("isFromFrame", true);
                        startActivityForResult(intent, SELECT_PHOTO);
                        currentImageSelection = index;
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    FrameEditActivity.this.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 100);
                } else {
                    // Below Android 13 both storage permissions are requested in this order;
                    // onRequestPermissionsResult reads them at positions 0 and 1.
                    FrameEditActivity.this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                }
            } else if (!isImageSelected[index]) {
                System.out.println("clicked on frame::::::" + false);
                Intent intent = new Intent(FrameEditActivity.this, PhotoSelection.class);
                intent.putExtra("isFromFrame", true);
                startActivityForResult(intent, SELECT_PHOTO);
                currentImageSelection = index;
            }
        }
    };

    /**
     * Pans the photo inside a slot: the wrapper receiving the touch stays put, and the matching
     * inner image is translated. pos stays 0 if the view is not one of the wrappers.
     */
    @SuppressLint("ClickableViewAccessibility")
    View.OnTouchListener onFrameDrag = new View.OnTouchListener() {

        public boolean onTouch(View v, MotionEvent event) {
            int pos = 0;

            for (int i = 0; i < dummyFrames.length; i++) {
                if (dummyFrames[i] == v) {
                    pos = i;
                }
            }

            switch (event.getAction() & event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mPrevX = event.getX();
                    mPrevY = event.getY();
                    System.out.println("Dragging ACTION_DOWN.....");
                    // Save the ID of this pointer
                    mActivePointerId = event.getPointerId(0);
                    break;

                case MotionEvent.ACTION_MOVE:
                    System.out.println("Dragging ACTION_MOVE.....");
                    // findPointerIndex returns -1 once the tracked pointer is gone from the event,
                    // and that move is skipped rather than read from the wrong pointer.
                    final int pointerIndex = event.findPointerIndex(mActivePointerId);

                    if (pointerIndex != -1) {
                        final float x = event.getX(pointerIndex);
                        final float y = event.getY(pointerIndex);
                        final float dx = x - mPrevX;
                        final float dy = y - mPrevY;

                        final View view = imgFrames[pos];
                        adjustTranslation(view, dx, dy);

                        mPrevX = x;
                        mPrevY = y;
                    }
                    break;
                case MotionEvent.ACTION_UP: {
                    System.out.println("Dragging ACTION_UP.....");
                    break;
                }
            }
            // Consumes every event so the wrapper keeps receiving the rest of the gesture after
            // ACTION_DOWN.
            return true;
        }
    };

    /**
     * Loads the banner for this page into the layout's banner view, passing no result callback.
     */
    public void loadBanner() {
        AperoBannerAdView bannerAdView = findViewById(R.id.bannerView);
        AperoAppAdsUtils.handleLoadBannerAd(this,
                AdsEnum.AperoAdsPageType.BANNER_FRAME_EDIT_PAGE,
                bannerAdView,
                null
        );
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    /**
     * Must run after setContentView and after allStickers and fontsList are filled, since both
     * adapters take those lists at construction.
     */
    private void defineIds() {
        stickerAndTextListView = findViewById(R.id.stickersAndTextsList);
        stickerLayout = findViewById(R.id.stickersLinear);
        textLayout = findViewById(R.id.textLinear);
        saveLayout = findViewById(R.id.saveLinear);
        listsLinear = findViewById(R.id.listLinear);
        colorSeekLinear = findViewById(R.id.colorSeekLinear);
        framesImages = findViewById(R.id.framesImages);
        imgFrame = findViewById(R.id.imgFrame);
        imgNavigationArrow = findViewById(R.id.imgNavigationArrow);

        colorSeekBar = findViewById(R.id.colorSlider);
        imagesContainer = findViewById(R.id.imagesContainer);
        stickerAndTextListView.setVisibility(View.GONE);
        // With HORIZONTAL orientation, a span count of 3 gives three rows that scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.HORIZONTAL, false);
        stickerAndTextListView.setLayoutManager(gridLayoutManager);

        stickersAdapter = new StickersAdapter(this, allStickers);

        // Closing or cancelling the text editing dialog restores the status bar styling.
        tv_sticker = new StickerTextView(this, new StickerViewForText.OnDialogCloseListener() {
            @Override
            public void onDialogClose() {
                PreferenceManager.setLightStatusBarColorRandom(getWindow().getDecorView(), FrameEditActivity.this);
            }

            @Override
            public void onDialogCancel() {
                onDialogClose();
            }
        });
        tv_sticker.setText("Sweet Family");
        fontsAdapter = new FontsAdapter(this, fontsList, tv_sticker,
                new FontsAdapter.OnItemClick() {
                    @Override
                    public void itemClick() {
                        // Picking a font re-adds the text label if it has no parent, for example
                        // after it was removed, and shows its controls.
                        if (tv_sticker.getParent() == null) {
                            imagesContainer.addView(tv_sticker);
                            tv_sticker.setControlItemsHidden(false);
                        }
                    }
                });

        mViews = new ArrayList<>();

        stickersAdapter.setOnItemSelectListener(this);


        stickerLayout.setOnClickListener(this);
        textLayout.setOnClickListener(this);
        saveLayout.setOnClickListener(this);
        colorSeekLinear.setOnClickListener(this);

        // Opens the screen on the text tab and places the text label on the canvas.
        setTextStickersViewList(true);

        colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                tv_sticker.setTextColor(color);
            }
        });
    }

    /**
     * Acts only while the fonts list is the adapter, swapping between the font list and the color
     * bar; the arrow icon shows which one is visible.
     */
    private void toggleListAndColor() {
        if (stickerAndTextListView.getAdapter() instanceof FontsAdapter) {
            if (stickerAndTextListView.getVisibility() == View.VISIBLE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(listsLinear);
                }
                stickerAndTextListView.setVisibility(View.GONE);
                colorSeekBar.setVisibility(View.VISIBLE);
                imgNavigationArrow.setImageResource(R.drawable.nav_right);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(listsLinear);
                }
                stickerAndTextListView.setVisibility(View.VISIBLE);
                colorSeekBar.setVisibility(View.GONE);
                imgNavigationArrow.setImageResource(R.drawable.nav_left);
            }
        }
    }

    /**
     * Collects the file names under assets/stickers into a mutable list for StickersAdapter.
     */
    private void getAllStickers() throws IOException {

        String[] allStickers = getAssets().list("stickers");
        this.allStickers = new ArrayList<>(Arrays.asList(allStickers));
    }


    @Override
    public void onClick(View v) {
        if (v == stickerLayout) {
            setStickersViewList();
        } else if (v == textLayout) {
            setTextStickersViewList(false);
        } else if (v == saveLayout) {
        } else if (v == colorSeekLinear) {
            toggleListAndColor();
        } else if (v == btnback) {
            finish();
        } else if (v == btnnext) {
            // Counts filled slots in order and saves only when the count reaches the slot total;
            // the first empty slot stops the loop with a toast and re-arms the button. For
            // example, flags [true, false, true] count 1, then toast at the second slot, with no
            // save.
            if (saveBtnClick) {
                saveBtnClick = false;
                selectedImageCounter = 0;
                for (boolean isImageSelected : isImageSelected) {
                    if (isImageSelected) {
                        if (++selectedImageCounter == this.isImageSelected.length) {
                            saveImage();
                            enableClick();
                        }
                    } else {
                        Toast.makeText(this, R.string.please_select_photo_for_remain_frame, Toast.LENGTH_SHORT).show();
                        saveBtnClick = true;
                        break;
                    }
                }

            }
        }


    }

    /**
     * Hides the text label's controls and the active sticker's edit frame before rendering, so
     * they do not appear in the saved bitmap; a failure there is logged and the save still
     * proceeds.
     */
    private void saveImage() {
        try {
            tv_sticker.setControlItemsHidden(true);
            if (mCurrentView != null)
                mCurrentView.setInEdit(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bitmap editedBitmap = myData.generateBitmap(imagesContainer);
        // The file name gets a millisecond timestamp so each save gets its own name.
        final String generatedFileLocation = BasicFileOperations.SaveFileToPhotoFrame(this, editedBitmap, "frame_" + System.currentTimeMillis());

        showAd(String.valueOf(generatedFileLocation));

    }

    /**
     * Every terminal ad outcome (load failure, show failure, dismissal, or the ad manager
     * skipping) leads to moveToNextScreen, as do no network and no ad consent. Load progress
     * callbacks do nothing, so navigation waits for one of those outcomes. APP_OPEN_APP is cleared
     * during the interstitial and set back in moveToNextScreen.
     */
    private void showAd(String paths) {
        // Resets the once-only guard so this save can navigate.
        isNext = false;
        if (AdsUtils.isNetworkAvailable(this)) {
            AdManager.APP_OPEN_APP = false;
            if (googleMobileAdsConsentManager.canRequestAds()) {
                AdManager adManager = new AdManager(this);
                adManager.loadAndCallBackInterstitialAdsIdsWise(getString(R.string.strInterAdFrameSave), new OnAdCallBack() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        moveToNextScreen(paths);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent() {
                        moveToNextScreen(paths);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        moveToNextScreen(paths);
                    }

                    @Override
                    public void onAdRandomFalse() {
                        moveToNextScreen(paths);
                    }

                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdLoadingProcess() {
                    }
                });
            } else {
                moveToNextScreen(paths);
            }
        } else {
            moveToNextScreen(paths);
        }
    }

    /**
     * Re-arms the next button three seconds later on the main thread, keeping rapid taps from
     * saving twice.
     */
    private void enableClick() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                saveBtnClick = true;
            }
        }, 3000);
    }

    /**
     * Passes the saved file location and an "editor" source tag to ShareActivity. This screen is
     * not finished, so going back returns to the editor.
     */
    private void moveToNextScreen(String path) {
        if (!isNext) {
            isNext = true;
            AdManager.APP_OPEN_APP = true;
            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("from", "editor");
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Highlights the sticker tab and hides the color controls, which apply only to the text label.
     */
    private void setStickersViewList() {
        binding.tvText.setTextColor(ContextCompat.getColor(FrameEditActivity.this, R.color.black));
        binding.ivTextIcon.setColorFilter(ContextCompat.getColor(FrameEditActivity.this, R.color.black));

        binding.tvStickerText.setTextColor(ContextCompat.getColor(FrameEditActivity.this, R.color.color_theme));
        binding.ivStickerIcon.setColorFilter(ContextCompat.getColor(FrameEditActivity.this, R.color.color_theme));

        stickerAndTextListView.setAdapter(stickersAdapter);
        stickerAndTextListView.setVisibility(View.VISIBLE);

        colorSeekLinear.setVisibility(View.GONE);
        colorSeekBar.setVisibility(View.GONE);
    }


    /**
     * isFirstTime is true only from defineIds; on later tab taps the label is re-added by the font
     * click handler instead.
     */
    private void setTextStickersViewList(boolean isFirstTime) {

        binding.tvText.setTextColor(ContextCompat.getColor(FrameEditActivity.this, R.color.color_theme));
        binding.ivTextIcon.setColorFilter(ContextCompat.getColor(FrameEditActivity.this, R.color.color_theme));

        binding.tvStickerText.setTextColor(ContextCompat.getColor(FrameEditActivity.this, R.color.black));
        binding.ivStickerIcon.setColorFilter(ContextCompat.getColor(FrameEditActivity.this, R.color.black));

        stickerAndTextListView.setAdapter(fontsAdapter);
        stickerAndTextListView.setVisibility(View.VISIBLE);
        if (isFirstTime) {
            if (tv_sticker.getParent() == null) {
                imagesContainer.addView(tv_sticker);
                tv_sticker.setControlItemsHidden(false);
            }
        }
        colorSeekLinear.setVisibility(View.VISIBLE);
    }

    /**
     * The drawable must be a BitmapDrawable for the cast to work. Each sticker starts at 0.3
     * scale, fills the container, and becomes the one in edit mode.
     */
    private void addStickerView(Drawable drawable) {
        final StickerView stickerView = new StickerView(this);
        stickerView.setBitmap(((BitmapDrawable) drawable).getBitmap());
        stickerView.scale(0.3f);
        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(stickerView);
                imagesContainer.removeView(stickerView);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                // mCurrentView is set by setCurrentEdit when a sticker is added, so it is non-null
                // once any sticker exists.
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                // Moves the sticker to the end of mViews only; for example, [A, B, C] with
                // onTop(A) becomes [B, C, A]. The container's child order is not changed here. The
                // top sticker returns early.
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                StickerView stickerTemp = mViews.remove(position);
                mViews.add(mViews.size(), stickerTemp);
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        imagesContainer.addView(stickerView, params);
        mViews.add(stickerView);
        setCurrentEdit(stickerView);
    }

    /**
     * Builds the tapped sticker's drawable from assets; on an IOException nothing is added.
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
     * Keeps a single sticker in edit mode by switching off the previous one first.
     */
    private void setCurrentEdit(StickerView stickerView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerView;
        mCurrentView.setInEdit(true);
    }

    /**
     * Ignores cancelled results and results without a "filePath" extra. Otherwise it loads the
     * file into the slot recorded when the picker was launched, marks that slot filled, and gives
     * the image a multi-touch listener of its own. Any exception is logged and leaves the slot
     * unfilled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == SELECT_PHOTO) && (resultCode == RESULT_OK)) {
            if (data == null) {
                return;
            }
            try {
                final Bundle extras = data.getExtras();
                if (extras != null && data.getExtras().containsKey("filePath")) {
                    String filePath = extras.getString("filePath");
                    File favImageFile = new File(filePath);
                    Glide.with(this)
                            .load(favImageFile.getPath())
                            .into(imgFrames[currentImageSelection]);

                    isImageSelected[currentImageSelection] = true;
                    imgFrames[currentImageSelection].setOnTouchListener(new MultiTouchListener());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the whole asset in one read call, sizing the buffer from available(), and decodes it
     * as UTF-8. Returns null when the asset cannot be opened or read.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream inputStream = getAssets().open("frame_dimensions.json");

            int size = inputStream.available();
            byte[] buffer = new byte[size];

            inputStream.read(buffer);

            inputStream.close();

            json = new String(buffer, StandardCharsets.UTF_8);


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        return json;
    }
}
