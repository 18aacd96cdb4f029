/*
 * Hosts the screen where the user picks a collage template or photo frame and saves the result.
 * Templates come from TemplateImageUtils or FrameImageUtils, filtered by photo-slot count. The
 * chosen template's photo paths are seeded from the intent or restored from saved state. The
 * layout is built by the subclass once the container has been measured. Switching templates
 * carries image paths over slot by slot. Saving renders the image on a background thread, then
 * opens the share screen either straight away or after the interstitial ad flow.
 */
package com.pridezo.makeFrame.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.LoadAdError;
import com.pridezo.R;
import com.pridezo.activity.MainActivity;
import com.pridezo.activity.ShareActivity;
import com.pridezo.ads.AdManager;
import com.pridezo.ads.OnAdCallBack;
import com.pridezo.extras.AppGlobals;
import com.pridezo.makeFrame.adapter.HorizontalPreviewTemplateAdapter;
import com.pridezo.makeFrame.dailog.DialogUtils;
import com.pridezo.makeFrame.frame.FrameImageUtils;
import com.pridezo.makeFrame.frame.TemplateImageUtils;
import com.pridezo.makeFrame.model.TemplateItem;
import com.pridezo.makeFrame.quickAction.QuickAction;
import com.pridezo.makeFrame.utils.PhotoItem;
import com.pridezo.makeFrame.utils.ResultContainer;
import com.pridezo.utils.FontManager;
import com.pridezo.utils.ImageUtils;
import com.pridezo.utils.PreferenceManager;
import com.pridezo.utils.multitouch.ImageEntity;
import com.pridezo.utils.multitouch.MultiTouchEntity;
import com.pridezo.utils.multitouch.OnDoubleClickListener;
import com.pridezo.utils.multitouch.PhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the layout resource, the drawing of a template into the container
 * (buildLayout) and the rendering of the output file (createOutputImage); this class handles the
 * state, lifecycle and save flow around them.
 */
public abstract class BaseTemplateDetailActivity extends BasePhotoActivity implements
        OnDoubleClickListener, DialogUtils.OnAddImageButtonClickListener,
        HorizontalPreviewTemplateAdapter.OnPreviewTemplateClickListener, View.OnClickListener {
    /**
     * Intent extra keys read in onCreate; EXTRA_IMAGE_IN_TEMPLATE_COUNT of 0 or absent means no
     * filter by slot count, and EXTRA_IS_FRAME_IMAGE defaults to true, choosing frames over
     * templates.
     */
    public static final String EXTRA_IMAGE_PATHS = "imagePaths";
    public static final String EXTRA_SELECTED_TEMPLATE_INDEX = "selectedTemplateIndex";
    public static final String EXTRA_IMAGE_IN_TEMPLATE_COUNT = "imageInTemplateCount";
    public static final String EXTRA_IS_FRAME_IMAGE = "frameImage";
    /**
     * Private preference file and key from which onCreate reads mLayoutRatio, falling back to
     * RATIO_SQUARE.
     */
    private static final String PREF_NAME = "templateDetailPref";
    private static final String RATIO_KEY = "ratio";
    /**
     * Ratio codes; afterAsync uses mLayoutRatio as an index into a three-entry name array, so
     * values must stay 0 to 2 to be mapped.
     */
    protected static final int RATIO_SQUARE = 0, RATIO_FIT = 1, RATIO_GOLDEN = 2;
    private static final int ID_EDIT = 1, ID_DELETE = 2, ID_CANCEL = 3;
    private static final String TAG = BaseTemplateDetailActivity.class.getSimpleName();
    protected SharedPreferences mPreferences;
    protected PhotoView mPhotoView;
    /**
     * Stays 1 until the first global layout, when it is computed from the measured container width
     * and height.
     */
    protected float mOutputScale = 1;
    protected RelativeLayout mContainerLayout;
    /**
     * Records the last add action: 1 for sticker, 3 for text, 0 for background photo.
     */
    protected int mItemType = 2;
    protected ArrayList<TemplateItem> mTemplateItemList = new ArrayList<>();
    protected Dialog mAddImageDialog;
    /**
     * Image paths carried between templates, kept at the slot index they came from when the list
     * is already long enough, otherwise appended.
     */
    protected List<String> mSelectedPhotoPaths = new ArrayList<>();
    protected TemplateItem mSelectedTemplateItem;
    protected int mLayoutRatio = RATIO_SQUARE;
    protected RecyclerView mTemplateView;
    protected HorizontalPreviewTemplateAdapter mTemplateAdapter;
    protected View mAddImageView;
    protected Animation mAnimation;
    private QuickAction mTextQuickAction;
    /**
     * Number of photo slots a template must have to be listed; 0 keeps every template.
     */
    private int mImageInTemplateCount = 0;
    private ImageEntity mSelectedEntity = null;
    private boolean mIsFrameImage = true;
    private boolean mClickedShareButton = false;
    private QuickAction mStickerQuickAction;
    private Dialog mRatioDialog;
    private SharedPreferences mPref;
    protected ImageView img_close;
    TextView img_save;
    /**
     * Save-button latch: cleared on tap and set again 3000 ms after enableClick runs, so fast
     * repeated taps start only one save.
     */
    private boolean saveClick = true;
    /**
     * Guards afterAsync so one save opens ShareActivity at most once; onPostExecute resets it
     * before the share step runs.
     */
    boolean isNext = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGlobals.updateLanguage(this);
        PreferenceManager.setLightStatusBarColorRandom(getWindow().getDecorView(), this);
        setContentView(getLayoutId());

        LinearLayout rootView = findViewById(R.id.rootView);

        FontManager fontManager = new FontManager();
        fontManager.overrideFonts(getApplicationContext(), rootView);

        mPref = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // The stored ratio wins over the RATIO_SQUARE field default.
        mLayoutRatio = mPref.getInt(RATIO_KEY, RATIO_SQUARE);

        Intent intent = getIntent();
        mImageInTemplateCount = intent.getIntExtra(EXTRA_IMAGE_IN_TEMPLATE_COUNT, 0);
        mIsFrameImage = intent.getBooleanExtra(EXTRA_IS_FRAME_IMAGE, true);
        int selectedTemplateIndex = intent.getIntExtra(EXTRA_SELECTED_TEMPLATE_INDEX, 0);
        List<String> imagePaths = intent.getStringArrayListExtra(EXTRA_IMAGE_PATHS);
        // A second preference file, separate from mPref, kept in mPreferences for subclasses.
        mPreferences = getSharedPreferences("photocollagePrefs", Context.MODE_PRIVATE);
        mContainerLayout = findViewById(R.id.containerLayout);
        mTemplateView = findViewById(R.id.templateView);
        mPhotoView = new PhotoView(this);
        mPhotoView.setOnDoubleClickListener(this);

        mAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);


        // On recreation the bundle values replace the intent values. mIsFrameImage here defaults
        // to false, unlike the intent default of true.
        if (savedInstanceState != null) {
            mClickedShareButton = savedInstanceState.getBoolean("mClickedShareButton", false);
            int templateItemIndex = savedInstanceState.getInt("mSelectedTemplateItemIndex", 0);
            mImageInTemplateCount = savedInstanceState.getInt("mImageInTemplateCount", 0);
            mIsFrameImage = savedInstanceState.getBoolean("mIsFrameImage", false);
            // Must run after mImageInTemplateCount is restored, because the filter in
            // loadFrameImages reads it.
            loadFrameImages(mIsFrameImage);
            Log.d(TAG, "onCreate, mTemplateItemList size=" + mTemplateItemList.size() + ", selected idx=" + templateItemIndex + ", mImageInTemplateCount=" + mImageInTemplateCount);

            // A stale or out-of-range index leaves mSelectedTemplateItem null, and then no saved
            // paths are applied.
            if (templateItemIndex < mTemplateItemList.size() && templateItemIndex >= 0)
                mSelectedTemplateItem = mTemplateItemList.get(templateItemIndex);

            if (mSelectedTemplateItem != null) {
                ArrayList<String> photoItemImagePaths = savedInstanceState.getStringArrayList("photoItemImagePaths");
                if (photoItemImagePaths != null) {
                    // Copies only as many paths as both sides have; for example, 3 saved paths and
                    // a template with 2 slots fill slots 0 and 1.
                    int count = Math.min(photoItemImagePaths.size(), mSelectedTemplateItem.getPhotoItemList().size());
                    for (int i = 0; i < count; i++) {
                        PhotoItem photoItem = mSelectedTemplateItem.getPhotoItemList().get(i);
                        photoItem.imagePath = photoItemImagePaths.get(i);
                    }
                }
            }

            // Restores sticker entities saved in onSaveInstanceState; without them added stickers
            // would vanish after a rotation.
            ArrayList<ImageEntity> imageEntities =
                    savedInstanceState.getParcelableArrayList("mPhotoViewImageEntities");

            if (imageEntities != null) mPhotoView.setImageEntities(imageEntities);

        } else {
            loadFrameImages(mIsFrameImage);

            // The intent index refers to the filtered list built just above, not to the full
            // template set.
            mSelectedTemplateItem = mTemplateItemList.get(selectedTemplateIndex);
            mSelectedTemplateItem.setSelected(true);

            // Seeds slots in order from the picked paths; extra paths are ignored and extra slots
            // keep whatever path they had.
            if (imagePaths != null) {
                int count = Math.min(imagePaths.size(), mSelectedTemplateItem.getPhotoItemList().size());
                for (int i = 0; i < count; i++) {
                    PhotoItem photoItem = mSelectedTemplateItem.getPhotoItemList().get(i);
                    photoItem.imagePath = imagePaths.get(i);
                }
            }
        }

        mTemplateAdapter = new HorizontalPreviewTemplateAdapter(mTemplateItemList, this);

        mTemplateView.setHasFixedSize(true);
        mTemplateView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mTemplateView.setAdapter(mTemplateAdapter);

        // Container width and height are zero before layout, so the scale and the first
        // buildLayout wait for the first global layout. The listener removes itself so later
        // layout passes don't rebuild the template.
        mContainerLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mOutputScale = ImageUtils.calculateOutputScaleFactor(mContainerLayout.getWidth(), mContainerLayout.getHeight());
                        buildLayout(mSelectedTemplateItem);
                        // removeGlobalOnLayoutListener is the pre-Jelly Bean name of the same
                        // removal.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mContainerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            mContainerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });


        // Bounds-checked scroll so the selected preview is visible in the horizontal strip.
        if (mTemplateItemList != null && selectedTemplateIndex >= 0 && selectedTemplateIndex < mTemplateItemList.size()) {
            mTemplateView.scrollToPosition(selectedTemplateIndex);
        }

        img_save = findViewById(R.id.img_save);
        img_save.setOnClickListener(this);

        img_close = findViewById(R.id.img_close);
        img_close.setColorFilter(ContextCompat.getColor(this, R.color.black));
        img_close.setOnClickListener(this);
    }

    /**
     * Rebuilds mTemplateItemList from scratch. For example, with mImageInTemplateCount of 3 only
     * templates with exactly 3 photo items are kept.
     */
    private void loadFrameImages(boolean isFrameImage) {
        ArrayList<TemplateItem> tmpTemplateItems = new ArrayList<>();
        if (!isFrameImage)
            tmpTemplateItems.addAll(TemplateImageUtils.loadTemplates());
        else
            tmpTemplateItems.addAll(FrameImageUtils.loadFrameImages(this));

        mTemplateItemList = new ArrayList<>();
        if (mImageInTemplateCount > 0) {
            for (TemplateItem templateItem : tmpTemplateItems) {
                if (templateItem.getPhotoItemList().size() == mImageInTemplateCount) {
                    mTemplateItemList.add(templateItem);
                }
            }
        } else {
            mTemplateItemList.addAll(tmpTemplateItems);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // indexOf gives the position in the filtered list; -1, when the item is not found, is
        // stored as 0.
        int idx = mTemplateItemList.indexOf(mSelectedTemplateItem);
        if (idx < 0) idx = 0;
        Log.d(TAG, "onSaveInstanceState, idx=" + idx);
        outState.putInt("mSelectedTemplateItemIndex", idx);

        ArrayList<String> photoItemImagePaths = new ArrayList<>();
        // Null paths are replaced in place with "", so the saved list has one entry per slot and
        // stays aligned with slot indices when restored in onCreate.
        for (PhotoItem photoItem : mSelectedTemplateItem.getPhotoItemList()) {
            if (photoItem.imagePath == null) {
                photoItem.imagePath = "";
            }
            photoItemImagePaths.add(photoItem.imagePath);
        }
        outState.putStringArrayList("photoItemImagePaths", photoItemImagePaths);

        outState.putParcelableArrayList("mPhotoViewImageEntities", mPhotoView.getImageEntities());
        outState.putInt("mImageInTemplateCount", mImageInTemplateCount);
        outState.putBoolean("mIsFrameImage", mIsFrameImage);
        outState.putBoolean("mClickedShareButton", mClickedShareButton);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("PhotoCollageFragment.onPause", "onPause: width=" + mPhotoView.getWidth() + ", height = " + mPhotoView.getHeight());
        // Bitmaps are released while paused and reloaded in onResume, which also invalidates to
        // redraw them.
        mPhotoView.unloadImages();
    }

    @Override
    public void onResume() {
        super.onResume();
        PreferenceManager.setLightStatusBarColorRandom(getWindow().getDecorView(), this);

        Log.d("PhotoCollageFragment.onResume", "onResume: width=" + mPhotoView.getWidth() + ", height = " + mPhotoView.getHeight());
        mPhotoView.loadImages(this);
        mPhotoView.invalidate();


        if (mClickedShareButton) {
            mClickedShareButton = false;
        }
    }

    /**
     * Moves the user's images to another template. The current template's non-empty paths are
     * copied into mSelectedPhotoPaths by slot index. Then each empty slot of the new template, up
     * to the shorter of the two lengths, takes the path at its index. For example, current paths
     * A, B, "" give [A, B], and a 4-slot template gets A and B in slots 0 and 1 only if those were
     * empty.
     */
    @Override
    public void onPreviewTemplateClick(TemplateItem selectedTemplateItem) {
        mSelectedTemplateItem.setSelected(false);

        for (int i = 0; i < mSelectedTemplateItem.getPhotoItemList().size(); i++) {
            PhotoItem photoItem = mSelectedTemplateItem.getPhotoItemList().get(i);
            if (photoItem.imagePath != null && photoItem.imagePath.length() > 0) {
                if (i < mSelectedPhotoPaths.size())
                    mSelectedPhotoPaths.set(i, photoItem.imagePath);
                else
                    mSelectedPhotoPaths.add(photoItem.imagePath);
            }
        }

        int count = Math.min(mSelectedPhotoPaths.size(), selectedTemplateItem.getPhotoItemList().size());
        for (int i = 0; i < count; i++) {
            PhotoItem photoItem = selectedTemplateItem.getPhotoItemList().get(i);
            if (photoItem.imagePath == null || photoItem.imagePath.length() < 1) {
                photoItem.imagePath = mSelectedPhotoPaths.get(i);
            }
        }

        mSelectedTemplateItem = selectedTemplateItem;
        mSelectedTemplateItem.setSelected(true);
        // Full refresh so both the old and new previews redraw their selection state.
        mTemplateAdapter.notifyDataSetChanged();
        buildLayout(mSelectedTemplateItem);
    }

    protected abstract void buildLayout(TemplateItem templateItem);
    protected abstract int getLayoutId();

    protected abstract File createOutputImage();

    @Override
    protected void resultAddTextItem(String text, int textColor, String fontFamilyName) {
    }

    @Override
    protected void resultEditTextItem(String text, int textColor, String fontFamilyName) {
    }

    protected boolean isShowingAllTemplates() {
        return true;
    }

    @Override
    public void onPhotoViewDoubleClick(PhotoView view, MultiTouchEntity entity) {
    }

    @Override
    public void onBackgroundDoubleClick() {
    }

    /**
     * Output folder under AppGlobals.DIR_PATH, created with any missing parents when absent.
     */
    public File createDir() {
        String path = AppGlobals.DIR_PATH + File.separator + "PhotoEditorCollages";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }


    /**
     * Renders on the thread-pool executor so the UI thread is not blocked. Exceptions and
     * OutOfMemoryError are caught, which gives a null file and keeps the message in errMsg for
     * afterAsync.
     */
    private void asyncSaveAndShare() {
        new AsyncTask<Void, Void, File>() {
            String errMsg;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected File doInBackground(Void... params) {
                File result = null;
                try {
                    result = createOutputImage();
                } catch (Exception | OutOfMemoryError e) {
                    e.printStackTrace();
                    errMsg = e.getMessage();
                }
                return result;
            }

            @Override
            protected void onPostExecute(File file) {
                super.onPostExecute(file);
                // Reset before any path can call afterAsync, so this save may open the share
                // screen.
                isNext = false;
                // With a network the share screen opens from the ad callbacks, without one it opens
                // directly; both pass on the render's error message.
                if (MainActivity.isNetworkAvailable(BaseTemplateDetailActivity.this)) {
                    // Restarts the 3-second timer so the save button unlocks while the ad flow
                    // runs.
                    enableClick();
                    showAd(errMsg);
                } else {
                    afterAsync(errMsg);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The returned file is not used. The share screen gets the static
     * FrameDetailActivity.tempSharePath, and errMsg is shown as a toast only when that path is
     * null.
     */
    private void afterAsync(String errMsg) {
        if (FrameDetailActivity.tempSharePath != null) {


            // Several ad callbacks call afterAsync, and the isNext latch lets only the first one
            // start ShareActivity.
            if (!isNext) {
                isNext = true;
                Intent intent = new Intent(getApplicationContext(), ShareActivity.class);
                intent.putExtra("from", "collage");
                intent.putExtra("path", FrameDetailActivity.tempSharePath);
                startActivity(intent);
            }


        } else {
            if (errMsg != null) {
                Log.e("TAG", errMsg);
                Toast.makeText(this, errMsg, Toast.LENGTH_LONG).show();
            }
        }

        if (mIsFrameImage) {

            String eventParamDetail = "";
            String[] ratios = new String[]{"square", "fit", "golden"};
            if (mLayoutRatio < 3) {
                eventParamDetail = ratios[mLayoutRatio];

            }
        }
    }

    @Override
    public void onStickerButtonClick() {
        // Any exception from dismissing the add dialog, including a null dialog that was never
        // created, is printed and ignored so the sticker pick still proceeds.
        mItemType = 1;
        pickSticker();
        try {
            mAddImageDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pickSticker() {
    }

    @Override
    public void onBackgroundColorButtonClick() {
    }

    @Override
    public void onTextButtonClick() {
        // Same pattern as the sticker button: record the type, start the action, then dismiss the
        // dialog.
        mItemType = 3;
        addTextItem();
        try {
            mAddImageDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackgroundPhotoButtonClick() {
        mItemType = 0;
        pickBackground();
    }

    /**
     * Each sticker is loaded at quarter scale with an offset of half the difference between the
     * PhotoView and entity sizes. It is rotated by π·i/20 radians, so the first is unrotated and
     * the second turns about 0.157 rad, which keeps stacked stickers apart. When ResultContainer
     * holds a list, the entity is also added there.
     */
    @Override
    public void resultStickers(Uri[] stickerUris) {
        super.resultPickMultipleImages(stickerUris);

        int size = stickerUris.length;
        for (int i = 0; i < size; i++) {
            ImageEntity entity = new ImageEntity(stickerUris[i], getResources());
            entity.setInitScaleFactor(0.25);
            entity.load(this, (mPhotoView.getWidth() - entity.getWidth()) / 2,
                    (mPhotoView.getHeight() - entity.getHeight()) / 2,
                    (float) (Math.PI * i / 20));
            mPhotoView.addImageEntity(entity);

            if (ResultContainer.getInstance().getImageEntities() != null) {
                ResultContainer.getInstance().getImageEntities().add(entity);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_close) {
            // finish follows onBackPressed so the activity closes even if a subclass overrides
            // back handling.
            onBackPressed();
            finish();

        } else if (id == R.id.img_save) {
            // Only the first tap within the 3-second window starts a save; enableClick schedules
            // the unlock.
            if (saveClick) {
                saveClick = false;
                enableClick();
                mClickedShareButton = true;
                asyncSaveAndShare();
            }
        }

    }

    /**
     * Posts to the main looper so the flag is reset on the UI thread 3000 ms later.
     */
    private void enableClick() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                saveClick = true;
            }
        }, 3000);
    }

    private void showAd(String errMsg) {
        // APP_OPEN_APP stays false while the interstitial flow runs; each callback that ends the
        // flow sets it back to true, as does the path where ads cannot be requested.
        AdManager.APP_OPEN_APP = false;
        // Without ad consent the flow skips the ad and goes straight to afterAsync.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            AdManager adManager = new AdManager(this);
            adManager.loadAndCallBackInterstitialAdsIdsWise(getString(R.string.strInterAdCollageSave), new OnAdCallBack() {
                // onAdLoaded and onAdLoadingProcess do nothing; the share step waits for the
                // dismissed, failed or random-false callback.
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdLoadingProcess() {

                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    AdManager.APP_OPEN_APP = true;
                    afterAsync(errMsg);

                }

                @Override
                public void onAdFailedToShowFullScreenContent() {
                    AdManager.APP_OPEN_APP = true;
                    afterAsync(errMsg);

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    AdManager.APP_OPEN_APP = true;
                    // Dismissal and the random skip also mark the share button as clicked before
                    // continuing.
                    mClickedShareButton = true;
                    afterAsync(errMsg);
                }

                @Override
                public void onAdRandomFalse() {
                    AdManager.APP_OPEN_APP = true;
                    mClickedShareButton = true;
                    afterAsync(errMsg);
                }
            });
        } else {
            AdManager.APP_OPEN_APP = true;
            afterAsync(errMsg);
        }
    }

    public void clickInfoView() {

    }


}
