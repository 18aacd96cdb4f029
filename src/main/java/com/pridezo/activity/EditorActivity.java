/*
 * Runs a one-image editor screen: it loads the picture named by the "path" intent extra, lets the
 * user adjust, crop, add text, set a background, flip and rotate it, and then saves or shares it.
 * Three bitmaps carry the state. bitmapMain is the image as first loaded, bmp is the committed
 * image each tool starts from, and bitmap is the latest preview, which the check button commits.
 * The activeTab string, set by tab selection, decides what each click does. Saving either flattens
 * the image through PhotoEditor and reloads it in place, or snapshots the whole image layout to a
 * PNG through SaveImageTask.
 */
package com.pridezo.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.pridezo.R;
import com.pridezo.adapter.AdjustmentCropFontAdapter;
import com.pridezo.adapter.ChangeFontAdapter;
import com.pridezo.adapter.ColorBackgroundPickerAdapter;
import com.pridezo.ads.AdmobAdManager;
import com.pridezo.crop.CropImageView;
import com.pridezo.crop.callback.CropCallback;
import com.pridezo.crop.callback.LoadCallback;
import com.pridezo.crop.callback.SaveCallback;
import com.pridezo.extras.AppGlobals;
import com.pridezo.filters.FilterListener;
import com.pridezo.model.FontDataModel;
import com.pridezo.model.ImageFilter;
import com.pridezo.utils.BlurImage;
import com.pridezo.utils.FontManager;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.PhotoFilter;
import ja.burhanrashid52.photoeditor.SaveSettings;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * The activity is the listener for its own clicks, sliders, font picks in the text dialog, filter
 * picks and PhotoEditor events. Every callback below therefore works on the activity's fields
 * rather than on state of its own.
 */
public class EditorActivity extends AppCompatActivity implements OnPhotoEditorListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, ChangeFontAdapter.FontChangeClickListener, FilterListener {
    /**
     * These five fields are static, so they outlive this instance and are visible to any code that
     * reads EditorActivity's fields. Each run of init replaces them, so they refer to the most
     * recently created editor.
     */
    public static PhotoEditorView ivEditableImg;
    public static ImageView ivEditableImgBG;
    public static PhotoEditor mPhotoEditor;
    public static ColorBackgroundPickerAdapter colorAdapter;
    public static TextStyleBuilder styleBuilder;
    /**
     * Bundle keys that pair onSaveInstanceState with the restore in onCreate: the crop frame
     * rectangle and the crop view's source URI.
     */
    private static final String KEY_FRAME_RECT = "FrameRect";
    private static final String KEY_SOURCE_URI = "SourceUri";
    private Uri uri;
    /**
     * bitmapMain keeps the image as first decoded, for the close-button reset. bitmap holds the
     * current preview or the flip and rotate result. bmp is the committed image that effects, tab
     * switches and crops start from.
     */
    private Bitmap bitmapMain, bitmap, bmp;
    private RelativeLayout rlImageLayout, rlSubImageLayout;
    private RecyclerView rvAdjustment, rvCropRatio, rvFonts;
    private AdjustmentCropFontAdapter mAdjustmentCropFontAdapter1, mAdjustmentCropFontAdapter2, mAdjustmentCropFontAdapter3;
    private ImageView ivBack, ivDone, ivClose, ivRight, ivSave, ivFontStyle, ivFontColor;
    private TextInputEditText etText;
    private Dialog d;
    private int color;
    private Date todayDate;
    private SimpleDateFormat dateFormat;
    /**
     * activeTab holds one of "Adjustments", "Crop", "Text", "Background", "More" or "Filters".
     * onClick compares it with equals, so the spelling must match everywhere it is set.
     */
    private String fileName_Postfix, activeTab;
    private float mScaleFactor = 1.0f;
    private ScaleGestureDetector scaleGestureDetector;
    private ArrayList<FontDataModel> arrFonts;
    private Animation rightToLeftSwipe;
    private SeekBar seekbar_brightness, seekbar_saturation, seekbar_contrast;
    private LinearLayout llAdjustment, llFlipRotate, llCropRatio, llRotateLeft, llRotateRight, llFlipHorizontal, llFlipVertical, llFonts, llBgMain, llBg, llNone;
    private TextView tvBgImage, tvBgColor;
    private ImageFilter selectedFilter;
    private Bitmap originalBitmap, mainBitmap;
    /**
     * brightnessVal holds the raw brightness offset, and contrastVal holds the contrast slider
     * already scaled to a multiplier.
     */
    private float saturationVal, brightnessVal, contrastVal;
    private RecyclerView mRvTools, mRvFilters;
    private ConstraintLayout mRootView;
    /**
     * mIsFilterVisible and mConstraintSet are written only by showFilter. That method reuses this
     * one ConstraintSet by cloning the root layout into it on each call.
     */
    private boolean mIsFilterVisible, mIsAdjustmentVisible;
    private ConstraintSet mConstraintSet = new ConstraintSet();
    private View selectedView;
    private TabLayout tabLayout;
    private TextView txtCurrentTool;
    private RecyclerView rvBgColors, rvBgImages;
    private LinearLayoutManager llmFonts;
    private int angle = 0, angleLeft = 360, angleRight = 0;

    /**
     * Records which background sub-list is open inside the Background tab: "BGColors", "BGImages",
     * or empty while the two choice labels show. The close button reads it to step back one level.
     */
    private String activeSubTab = "";

    /**
     * Flip type codes accepted by flip and flipImage. Any other value makes both of them return
     * null.
     */
    private static final int FLIP_VERTICAL = 1;
    private static final int FLIP_HORIZONTAL = 2;
    private SaveSettings mSaveSettings;
    private TextView tvRotate, tvFlipHorizontal, tvFlipVertical, tvEffectTitle, tvProgressVal;
    /**
     * Format used for cropped output. createNewUri also derives the MIME subtype from it.
     */
    private Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.PNG;
    /**
     * Initial crop frame for the crop view. It is null on a fresh start and restored from the
     * Bundle in onCreate.
     */
    private RectF mFrameRect = null;
    /**
     * Toggle for the font list inside the text dialog. Because it is an activity field, it keeps
     * its value from one dialog to the next.
     */
    private boolean isFontStyleListOpenedinDialog = false;
    /**
     * Counts close-button taps in the Filters and Adjustments tools. The first tap resets the
     * image, and a second tap in a row leaves through onBackPressed. Every tab change sets it back
     * to 0.
     */
    private int isFilterDoubleBackCount = 0;
    private CropImageView ivCropImageView;
    private TextView tvDone;
    int ivWidth = 0;
    private AdmobAdManager loadAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_editor);
        // Order matters here. layoutInit binds every view, init then loads the image and builds
        // adapters on those views, and viewClicks attaches listeners last, so no view field is
        // still null when it is used.
        layoutInit();
        init();
        viewClicks();

        // Restores the crop frame and source URI saved by onSaveInstanceState. A fresh launch has
        // no Bundle, so it keeps the URI set by init and a null frame.
        if (savedInstanceState != null) {
            mFrameRect = savedInstanceState.getParcelable(KEY_FRAME_RECT);
            uri = savedInstanceState.getParcelable(KEY_SOURCE_URI);
        }
    }

    /**
     * Saves the crop view's current frame and source URI under the keys that onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_FRAME_RECT, ivCropImageView.getActualCropRect());
        outState.putParcelable(KEY_SOURCE_URI, ivCropImageView.getSourceUri());
    }

    /**
     * Binds every view field from activity_editor. It must run before init and viewClicks, which
     * call methods on these fields. The three extra sliders it binds are declared further down,
     * next to onProgressChanged.
     */
    public void layoutInit() {
        mRootView = findViewById(R.id.rootView);
        ivEditableImg = findViewById(R.id.photoEditorView);
        ivEditableImgBG = findViewById(R.id.ivEditableImgBG);
        ivCropImageView = findViewById(R.id.ivCropImageView);

        rlImageLayout = findViewById(R.id.rlImageLayout);
        rlSubImageLayout = findViewById(R.id.rlSubImageLayout);
        ivRight = findViewById(R.id.ivRight);
        tabLayout = findViewById(R.id.tabLayout);
        rvAdjustment = findViewById(R.id.rvAdjustment);

        rvCropRatio = findViewById(R.id.rvCropRatio);
        rvFonts = findViewById(R.id.rvFonts);
        rvBgColors = findViewById(R.id.rvBgColors);
        rvBgImages = findViewById(R.id.rvBgImages);
        tvBgColor = findViewById(R.id.tvBgColor);
        tvBgImage = findViewById(R.id.tvBgImage);

        llFonts = findViewById(R.id.llFonts);
        llBg = findViewById(R.id.llBg);
        llBgMain = findViewById(R.id.llBgMain);
        llCropRatio = findViewById(R.id.llCropRatio);
        llFlipRotate = findViewById(R.id.llFlipRotate);
        txtCurrentTool = findViewById(R.id.txtCurrentTool);
        tvRotate = findViewById(R.id.tvRotate);
        tvFlipHorizontal = findViewById(R.id.tvFlipHorizontal);
        tvFlipVertical = findViewById(R.id.tvFlipVertical);
        llAdjustment = findViewById(R.id.llAdjustments);
        llRotateLeft = findViewById(R.id.llRotateLeft);
        llRotateRight = findViewById(R.id.llRotateRight);
        llFlipHorizontal = findViewById(R.id.llFlipHorizontal);
        llFlipVertical = findViewById(R.id.llFlipVertical);

        ivBack = findViewById(R.id.ivBack);
        ivDone = findViewById(R.id.ivDone);
        ivClose = findViewById(R.id.ivClose);

        seekbar_brightness = findViewById(R.id.seekbar_brightness);
        seekbar_saturation = findViewById(R.id.seekbar_saturation);
        seekbar_contrast = findViewById(R.id.seekbar_contrast);
        seekbar_sharpen = findViewById(R.id.seekbar_sharpen);
        seekbar_tint = findViewById(R.id.seekbar_tint);
        seekbar_blur = findViewById(R.id.seekbar_blur);
        tvEffectTitle=findViewById(R.id.tvEffectTitle);
    }

    /**
     * Routes all button, label and slider events to this activity. onClick, onProgressChanged and
     * onStopTrackingTouch then tell the sources apart by view id.
     */
    public void viewClicks() {
        ivBack.setOnClickListener(this);
        ivDone.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        llRotateLeft.setOnClickListener(this);
        llRotateRight.setOnClickListener(this);
        llFlipHorizontal.setOnClickListener(this);
        llFlipVertical.setOnClickListener(this);
        tvBgColor.setOnClickListener(this);
        tvBgImage.setOnClickListener(this);
        llFlipVertical.setOnClickListener(this);

        seekbar_brightness.setOnSeekBarChangeListener(this);
        seekbar_saturation.setOnSeekBarChangeListener(this);
        seekbar_contrast.setOnSeekBarChangeListener(this);
        seekbar_sharpen.setOnSeekBarChangeListener(this);
        seekbar_tint.setOnSeekBarChangeListener(this);
        seekbar_blur.setOnSeekBarChangeListener(this);
    }

    /**
     * Loads the image, prepares the crop view, text style, pinch detector and tabs, and fills the
     * five horizontal lists. The image is decoded twice: bitmap and bitmapMain come from the
     * content URI, while bmp is decoded separately from the file path at the end.
     */
    public void init() {
        ConstraintLayout rlRoot = findViewById(R.id.rootView);
        new FontManager().overrideFonts(getApplicationContext(), (rlRoot));
        // The caller must pass a file path in the "path" extra. new File throws
        // NullPointerException when the extra is missing.
        String imagePath = getIntent().getStringExtra("path");
        File file = new File(imagePath);

        // From Android N on, the image is reached through a FileProvider content URI under the
        // "com.pridezo.provider" authority, which must be declared for this app. Earlier versions
        // use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(EditorActivity.this, "com.pridezo.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        // A failed decode only shows a toast. bitmap and bitmapMain stay null, and the screen
        // still opens.
        try {
            bitmap=MediaStore.Images.Media.getBitmap(getContentResolver(),uri);
            bitmapMain = bitmap;
            ivEditableImg.getSource().setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong, please select new image.", Toast.LENGTH_LONG).show();
        }

        ivEditableImg.setVisibility(View.VISIBLE);
        ivEditableImgBG.setVisibility(View.VISIBLE);
        ivEditableImgBG.setBackgroundColor(Color.TRANSPARENT);
        // BGColorImage is the resource id that tab switches and saves pass to
        // setBackgroundResource. It starts as transparent, and the check button in the Background
        // tab commits a new one.
        AppGlobals.BGColorImage = android.R.color.transparent;

        ivCropImageView.setDebug(false);
        // Loads the same URI into the crop view asynchronously, starting from mFrameRect.
        // mLoadCallback takes no action on either outcome.
        ivCropImageView.load(uri)
                .initialFrameRect(mFrameRect)
                .useThumbnail(true)
                .execute(mLoadCallback);

        // Settings for PhotoEditor.saveAsFile in saveImage: the added views are cleared after
        // saving, and transparency is kept.
        mSaveSettings = new SaveSettings.Builder()
                .setClearViewsEnabled(true)
                .setTransparencyEnabled(true)
                .build();
        // One style builder is shared by all added text. The text dialog overwrites its font and
        // color right before each addText.
        styleBuilder = new TextStyleBuilder();
        styleBuilder.withTextColor(getResources().getColor(R.color.colorBlack));

        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
        rightToLeftSwipe = AnimationUtils.loadAnimation(this, R.anim.anim_right_left);
        createTabs();
        setTabIcons();

        // The guide dialog appears only while the INFO_DIALOG preference is false. The flag is
        // stored right after, so the guide shows on the first launch only.
        if (!AppGlobals.getBooleanPreferences(EditorActivity.this, AppGlobals.INFO_DIALOG)) {
            createGuideDialog(EditorActivity.this);
            AppGlobals.setBooleanPreferences(this, AppGlobals.INFO_DIALOG, true);
        }

        // These labels match the case strings in onClick's tvName branch, which switches on the
        // tapped item's tag. Renaming one here needs the same change there.
        ArrayList<String> arrTemp = new ArrayList<>();
        arrTemp.add("None");
        arrTemp.add("Brightness");
        arrTemp.add("Saturation");
        arrTemp.add("Contrast");
        arrTemp.add("Sharpen");
        arrTemp.add("Tint");
        arrTemp.add("Blur");
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(EditorActivity.this, RecyclerView.HORIZONTAL, false);
        rvAdjustment.setLayoutManager(layoutManager1);
        mAdjustmentCropFontAdapter1 = new AdjustmentCropFontAdapter(EditorActivity.this, arrTemp, this, "adjustment");
        rvAdjustment.setAdapter(mAdjustmentCropFontAdapter1);

        // Crop choices are matched the same way in onClick. "Custom" sets a fixed 7:5 ratio there.
        arrTemp = new ArrayList<>();
        arrTemp.add("Fit Image");
        arrTemp.add("Free");
        arrTemp.add("3 : 4");
        arrTemp.add("4 : 3");
        arrTemp.add("9 : 16");
        arrTemp.add("16 : 9");
        arrTemp.add("Custom");
        arrTemp.add("Square");
        arrTemp.add("Circle");
        arrTemp.add("Circle Square");
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(EditorActivity.this, RecyclerView.HORIZONTAL, false);
        rvCropRatio.setLayoutManager(layoutManager2);
        mAdjustmentCropFontAdapter2 = new AdjustmentCropFontAdapter(EditorActivity.this, arrTemp, this, "crop");
        rvCropRatio.setAdapter(mAdjustmentCropFontAdapter2);

        // The same font list feeds both the Text tab list and the font list inside the text
        // dialog.
        arrFonts = new ArrayList<>();
        arrFonts.add(new FontDataModel("League\nGothic", getString(R.string.league_gothic), false, 20));
        arrFonts.add(new FontDataModel("47", getString(R.string.fourSeven), false, 25));
        arrFonts.add(new FontDataModel("AC\nMountain", getString(R.string.ac_mountain), true, 15));
        arrFonts.add(new FontDataModel("Caviar\nDreams", getString(R.string.caviar_dreams), false, 20));
        arrFonts.add(new FontDataModel("Cute\nLove", getString(R.string.cute_love), false, 20));
        arrFonts.add(new FontDataModel("Always\nForever", getString(R.string.always_forever), false, 25));
        arrFonts.add(new FontDataModel("Bevan", getString(R.string.bevan), false, 20));
        arrFonts.add(new FontDataModel("Black\nJack", getString(R.string.black_jack), false, 18));
        arrFonts.add(new FontDataModel("Boogaloo", getString(R.string.boogaloo), false, 20));
        arrFonts.add(new FontDataModel("IMPACT\nLABEL", getString(R.string.impact_label), true, 20));
        arrFonts.add(new FontDataModel("Nexa", getString(R.string.nexa), false, 20));
        arrFonts.add(new FontDataModel("Anurati", getString(R.string.anurati), false, 20));
        arrFonts.add(new FontDataModel("Audrey", getString(R.string.audrey), false, 20));
        arrFonts.add(new FontDataModel("BLOW\nBRUSH", getString(R.string.blowbrush), true, 20));
        arrFonts.add(new FontDataModel(" Comic \nandy", getString(R.string.comic_andy), false, 25));
        arrFonts.add(new FontDataModel("Dotty", getString(R.string.dotty), false, 30));
        arrFonts.add(new FontDataModel("Earwig", getString(R.string.earwig), false, 20));
        arrFonts.add(new FontDataModel("Negative\nSpace", getString(R.string.negative_space), false, 25));
        arrFonts.add(new FontDataModel("Simplifica", getString(R.string.simplifica), false, 22));
        arrFonts.add(new FontDataModel("Souei\nSans", getString(R.string.souci_sans), false, 20));
        arrFonts.add(new FontDataModel("Fredoka\nOne", getString(R.string.fredoka_one), false, 17));
        arrFonts.add(new FontDataModel("Mr Dafoe", getString(R.string.mr_dafoe), false, 20));
        arrFonts.add(new FontDataModel("Nixie\nOne", getString(R.string.nixie_one), false, 20));
        arrFonts.add(new FontDataModel("NORWESTER", getString(R.string.norwester), true, 20));
        arrFonts.add(new FontDataModel("Playlist\nScript", getString(R.string.playlist_script), false, 20));
        arrFonts.add(new FontDataModel("SEDGWICK\nAVE DISPLAY", getString(R.string.sedgwick_ave_display), true, 13));
        arrFonts.add(new FontDataModel("Selima", getString(R.string.selima), false, 25));
        arrFonts.add(new FontDataModel("SIX GAPS", getString(R.string.six_caps), true, 28));
        arrFonts.add(new FontDataModel("Text\nMe One", getString(R.string.text_me_one), true, 20));
        arrFonts.add(new FontDataModel("Sniglet", getString(R.string.sniglet), false, 20));
        arrFonts.add(new FontDataModel("Hersley", getString(R.string.hersley), false, 25));
        arrFonts.add(new FontDataModel("Linden\nHill", getString(R.string.linden_hill), false, 20));
        arrFonts.add(new FontDataModel("BLACKOUT\nMIDNIGHT", getString(R.string.blackout_midnight), true, 20));
        arrFonts.add(new FontDataModel("Knewave", getString(R.string.knewave), false, 20));
        arrFonts.add(new FontDataModel("Junction", getString(R.string.junction), false, 20));
        arrFonts.add(new FontDataModel("BLACKOUT\n2AM", getString(R.string.blackout_2am), true, 20));
        arrFonts.add(new FontDataModel("OSTRICH\nSANS", getString(R.string.ostrich_sans), true, 20));
        arrFonts.add(new FontDataModel("Orbiton", getString(R.string.orbitron), false, 20));

        llmFonts = new LinearLayoutManager(EditorActivity.this, RecyclerView.HORIZONTAL, false);
        rvFonts.setLayoutManager(llmFonts);
        mAdjustmentCropFontAdapter3 = new AdjustmentCropFontAdapter(EditorActivity.this, arrFonts, this, 0);
        rvFonts.setAdapter(mAdjustmentCropFontAdapter3);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(EditorActivity.this, RecyclerView.HORIZONTAL, false);
        rvBgColors.setLayoutManager(layoutManager4);
        // The static colorAdapter field is assigned twice. After init it refers to the
        // background-image adapter, while the color list keeps its own instance.
        colorAdapter = new ColorBackgroundPickerAdapter(EditorActivity.this, this, "color");
        rvBgColors.setAdapter(colorAdapter);

        LinearLayoutManager layoutManager5 = new LinearLayoutManager(EditorActivity.this, RecyclerView.HORIZONTAL, false);
        rvBgImages.setLayoutManager(layoutManager5);
        colorAdapter = new ColorBackgroundPickerAdapter(EditorActivity.this, this, "bg");
        rvBgImages.setAdapter(colorAdapter);


        // PhotoEditor draws text and other views over ivEditableImg. Pinch scaling of text is on,
        // and this activity receives its events.
        mPhotoEditor = new PhotoEditor.Builder(this, ivEditableImg)
                .setPinchTextScalable(true)
                .build();
        mPhotoEditor.setOnPhotoEditorListener(this);
        // bmp is decoded from the file path, independently of the URI decode above.
        bmp = BitmapFactory.decodeFile(imagePath);
        loadAds=AdmobAdManager.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Adds five tabs, with only tab 0 selected. No listener exists yet, so onTabSelected does not
     * run for tab 0, which is why setTabIcons sets the Adjustments state by hand.
     */
    public void createTabs() {
        tabLayout.addTab(tabLayout.newTab(), 0, true);
        tabLayout.addTab(tabLayout.newTab(), 1);
        tabLayout.addTab(tabLayout.newTab(), 2);
        tabLayout.addTab(tabLayout.newTab(), 3);
        tabLayout.addTab(tabLayout.newTab(), 4);
    }

    /**
     * Puts an icon-only custom view on each tab and registers the listener that switches tools.
     * Positions map to tools as follows: 0 is Adjustments, 1 is Crop, 2 is Text, 3 is Background
     * and 4 is More (flip and rotate).
     */
    public void setTabIcons() {
        activeTab = "Adjustments";
        txtCurrentTool.setText("Adjustments");
        TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.filter, 0, 0);
        tabLayout.getTabAt(0).setCustomView(tabOne);

        TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.crop, 0, 0);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.font, 0, 0);
        tabLayout.getTabAt(2).setCustomView(tabThree);

        TextView tabFour = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabFour.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bg, 0, 0);
        tabLayout.getTabAt(3).setCustomView(tabFour);

        TextView tabFive = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabFive.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.option, 0, 0);
        tabLayout.getTabAt(4).setCustomView(tabFive);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ContextCompat.getColor(EditorActivity.this, R.color.colorBlack);
                // Every branch first clears PhotoEditor's added views and resets the double-close
                // counter. Text not saved with the check button is therefore dropped on any tab
                // change.
                switch (tab.getPosition()) {
                    case 0:
                        mPhotoEditor.clearAllViews();
                        isFilterDoubleBackCount = 0;
                        // Tab 0 delegates to setSecondTab, which sets the Adjustments state and
                        // animates its panel in.
                        setSecondTab(""); //Adjustments
                        break;

                    case 1:
                        mPhotoEditor.clearAllViews();
                        isFilterDoubleBackCount = 0;
                        activeTab = "Crop";
                        txtCurrentTool.setText(activeTab);
                        // The crop view shows the committed bmp while the editor view is hidden.
                        // cropImage later reads bmp again for the actual crop.
                        ivCropImageView.setImageBitmap(bmp);
                        ivEditableImg.setVisibility(View.GONE);
                        ivEditableImgBG.setVisibility(View.GONE);
                        ivCropImageView.setVisibility(View.VISIBLE);
                        llAdjustment.setVisibility(View.GONE);
                        llCropRatio.startAnimation(rightToLeftSwipe);
                        llCropRatio.setVisibility(View.VISIBLE);
                        llFonts.setVisibility(View.GONE);
                        llBgMain.setVisibility(View.GONE);
                        llBg.setVisibility(View.GONE);
                        llFlipRotate.setVisibility(View.GONE);
                        break;

                    case 2:
                        mPhotoEditor.clearAllViews();
                        isFilterDoubleBackCount = 0;
                        activeTab = "Text";
                        txtCurrentTool.setText(activeTab);
                        ivEditableImg.setVisibility(View.VISIBLE);
                        // The Text, Background and More tabs reload bmp into the editor and
                        // reapply the committed background, so an uncommitted preview in bitmap is
                        // no longer shown.
                        ivEditableImg.getSource().setImageBitmap(bmp);
                        ivEditableImgBG.setVisibility(View.VISIBLE);
                        ivEditableImgBG.setBackgroundResource(AppGlobals.BGColorImage);
                        ivCropImageView.setVisibility(View.GONE);
                        llAdjustment.setVisibility(View.GONE);
                        llCropRatio.setVisibility(View.GONE);
                        llFonts.startAnimation(rightToLeftSwipe);
                        llFonts.setVisibility(View.VISIBLE);
                        llBgMain.setVisibility(View.GONE);
                        llBg.setVisibility(View.GONE);
                        llFlipRotate.setVisibility(View.GONE);
                        break;

                    case 3:
                        mPhotoEditor.clearAllViews();
                        isFilterDoubleBackCount = 0;
                        activeTab = "Background";
                        txtCurrentTool.setText(activeTab);
                        ivEditableImg.setVisibility(View.VISIBLE);
                        ivEditableImg.getSource().setImageBitmap(bmp);
                        ivEditableImgBG.setVisibility(View.VISIBLE);
                        ivEditableImgBG.setBackgroundResource(AppGlobals.BGColorImage);
                        ivCropImageView.setVisibility(View.GONE);
                        llAdjustment.setVisibility(View.GONE);
                        llCropRatio.setVisibility(View.GONE);
                        llFonts.setVisibility(View.GONE);
                        // Opens the Background tab at its first level, the two choice labels in
                        // llBgMain. The color and image lists open from tvBgColor and tvBgImage.
                        llBgMain.startAnimation(rightToLeftSwipe);
                        llBgMain.setVisibility(View.VISIBLE);
                        llBg.setVisibility(View.VISIBLE);
                        llFlipRotate.setVisibility(View.GONE);
                        break;

                    case 4:
                        mPhotoEditor.clearAllViews();
                        isFilterDoubleBackCount = 0;
                        activeTab = "More";
                        txtCurrentTool.setText(activeTab);
                        ivEditableImg.setVisibility(View.VISIBLE);
                        ivEditableImg.getSource().setImageBitmap(bmp);
                        ivEditableImgBG.setVisibility(View.VISIBLE);
                        ivEditableImgBG.setBackgroundResource(AppGlobals.BGColorImage);
                        ivCropImageView.setVisibility(View.GONE);
                        llAdjustment.setVisibility(View.GONE);
                        llCropRatio.setVisibility(View.GONE);
                        llFonts.setVisibility(View.GONE);
                        llBgMain.setVisibility(View.GONE);
                        llBg.setVisibility(View.GONE);
                        llFlipRotate.startAnimation(rightToLeftSwipe);
                        llFlipRotate.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Writes the bitmap into the MediaStore image collection with the title "Title" and returns
     * the path string it reports, parsed as a Uri. Each crop adds one such entry.
     */
    public Uri getImageUri(Activity inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Every touch on the activity goes to the pinch detector and is reported as consumed.
     * ScaleListener turns pinches into view scaling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        scaleGestureDetector.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Opens ShareActivity with the given path and "from" set to "editor". SaveImageTask builds the
     * same intent inline after a Done save.
     */
    public void openNewScreen(String path) {
        startActivity(new Intent(EditorActivity.this, ShareActivity.class)
                .putExtra("path", path)
                .putExtra("from", "editor"));
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. tvName clicks are then told apart by activeTab and the view's
        // tag.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivClose:
                // In Filters, the first close restores the first-loaded image and a transparent
                // background. A second close in a row leaves through onBackPressed.
                if (activeTab.equals("Filters")) {
                    if (isFilterDoubleBackCount == 1) {
                        isFilterDoubleBackCount = 0;
                        onBackPressed();
                    } else {
                        isFilterDoubleBackCount++;
                        bmp = bitmapMain;
                        ivEditableImg.getSource().setImageBitmap(bmp);
                        ivEditableImgBG.setBackgroundResource(android.R.color.transparent);
                    }
                } else if (activeTab.equals("Adjustments")) {
                    // Uses the same two-step close as Filters.
                    if (isFilterDoubleBackCount == 1) {
                        isFilterDoubleBackCount = 0;
                        onBackPressed();
                    } else {
                        isFilterDoubleBackCount++;
                        // bmp goes back to the first-loaded image, dropping every committed
                        // adjustment, flip, crop and text.
                        bmp = bitmapMain;


                        // All six bars are hidden at this point, so the visibility chain below
                        // always ends in setSecondTab("close"). That call redraws the Adjustments
                        // panel without the slide animation.
                        setAllEffectSeekbarGone();

                        ivEditableImg.getSource().setImageBitmap(bmp);
                        // setBackgroundResource(0) removes the background, and 0 also becomes the
                        // committed background.
                        AppGlobals.BGColorImage = 0;
                        ivEditableImgBG.setBackgroundResource(AppGlobals.BGColorImage);
                        // Each slider goes back to its neutral point: 0 for brightness, 100 for
                        // saturation and contrast (a factor of 1.0), 0 for sharpen, and 1 for tint
                        // and blur. A change of progress fires onProgressChanged, which renders
                        // from the restored bmp.
                        seekbar_brightness.setProgress(0);
                        seekbar_saturation.setProgress(100);
                        seekbar_contrast.setProgress(100);
                        seekbar_sharpen.setProgress(0);
                        seekbar_tint.setProgress(1);
                        seekbar_blur.setProgress(1);
                        if (seekbar_brightness.getVisibility() == View.VISIBLE) {
                            seekbar_brightness.setVisibility(View.GONE);
                        } else if (seekbar_saturation.getVisibility() == View.VISIBLE) {
                            seekbar_saturation.setVisibility(View.GONE);
                        } else if (seekbar_contrast.getVisibility() == View.VISIBLE) {
                            seekbar_contrast.setVisibility(View.GONE);
                        } else if (seekbar_sharpen.getVisibility() == View.VISIBLE) {
                            seekbar_sharpen.setVisibility(View.GONE);
                        } else if (seekbar_tint.getVisibility() == View.VISIBLE) {
                            seekbar_tint.setVisibility(View.GONE);
                        } else if (seekbar_blur.getVisibility() == View.VISIBLE) {
                            seekbar_blur.setVisibility(View.GONE);
                        } else {
                            setSecondTab("close");

                        }
                    }
                } else if (activeTab.equals("Crop") || activeTab.equals("More") || activeTab.equals("Text")) {
                    // Selecting tab 0 shows Adjustments through onTabSelected, so the tab strip
                    // follows and the closed tool's tab can be picked again.
                    tabLayout.getTabAt(0).select();
                } else if (activeTab.equals("Background")) {
                    // Inside a background sub-list, close returns to the two choice labels and
                    // reapplies the committed BGColorImage.
                    if (activeSubTab.equals("BGImages")) {
                        rvBgImages.setVisibility(View.GONE);
                        llBgMain.setVisibility(View.VISIBLE);
                        ivEditableImg.setBackgroundColor(Color.TRANSPARENT);
                        activeSubTab = "";
                        ivEditableImgBG.setBackgroundResource(AppGlobals.BGColorImage);
                    } else if (activeSubTab.equals("BGColors")) {
                        rvBgColors.setVisibility(View.GONE);
                        llBgMain.setVisibility(View.VISIBLE);
                        ivEditableImg.setBackgroundColor(Color.TRANSPARENT);
                        activeSubTab = "";
                        ivEditableImgBG.setBackgroundResource(AppGlobals.BGColorImage);
                    } else {
                        // At the top level of Background, close falls back to tab 0.
                        tabLayout.getTabAt(0).select();
                    }
                } else {
                    onBackPressed();
                }
                break;

            case R.id.ivDone:
                // Saving for sharing needs a network connection. Without one, the tap does nothing
                // and shows no message.
                if (MainActivity.isNetworkAvailable(EditorActivity.this)) {
                    // The "Done" flag sends a layout snapshot through SaveImageTask, which opens
                    // ShareActivity once the file is written.
                    saveImage("Done");
                }
                break;

            case R.id.ivRight:
                // The check button commits the result of the current tool.
                if (activeTab.equals("Filters")) {
                    // An empty flag flattens the image through PhotoEditor.saveAsFile and reloads
                    // the result as bmp, keeping no file.
                    saveImage("");
                    Toast.makeText(EditorActivity.this, "Filter applyed successfully", Toast.LENGTH_SHORT).show();
                } else if (activeTab.equals("Adjustments")) {
                    // Commits the preview by making bitmap the new bmp, so the next effect starts
                    // from this result instead of from the earlier image. The chain then hides the
                    // brightness, saturation or contrast bar if one is shown.
                    ivEditableImg.getSource().setImageBitmap(bitmap);
                    bmp = bitmap;
                    if (seekbar_brightness.getVisibility() == View.VISIBLE) {
                        seekbar_brightness.setVisibility(View.GONE);
                    } else if (seekbar_saturation.getVisibility() == View.VISIBLE) {
                        seekbar_saturation.setVisibility(View.GONE);
                    } else if (seekbar_contrast.getVisibility() == View.VISIBLE) {
                        seekbar_contrast.setVisibility(View.GONE);
                    }
                    Toast.makeText(EditorActivity.this, "Effect adjustment applyed successfully.", Toast.LENGTH_SHORT).show();
                } else if (activeTab.equals("Crop")) {
                    cropImage();
                } else if (activeTab.equals("Text")) {
                    saveImage("");
                    Toast.makeText(EditorActivity.this, "Text applyed successfully", Toast.LENGTH_SHORT).show();
                } else if (activeTab.equals("Background")) {
                    // Commits the background picked in the lists. Later tab switches and saves
                    // then apply it from BGColorImage.
                    AppGlobals.BGColorImage = AppGlobals.BGColorImageTemp;
                    Toast.makeText(EditorActivity.this, "Background applyed successfully", Toast.LENGTH_SHORT).show();
                } else if (activeTab.equals("More")) {
                    // Flips and rotations change bitmap directly, so committing them only makes
                    // bitmap the new bmp.
                    bmp = bitmap;
                    Toast.makeText(EditorActivity.this, "Flip/Rotate applyed successfully", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.llFlipHorizontal:
                // Each flip and rotate works on bitmap, not bmp, so repeated taps stack; for
                // example, two right rotations give 180 degrees. They stay uncommitted until the
                // check button in More.
                bitmap = flip(bitmap, FLIP_HORIZONTAL);
                ivEditableImg.getSource().setImageBitmap(bitmap);
                break;

            case R.id.llFlipVertical:
                bitmap = flip(bitmap, FLIP_VERTICAL);
                ivEditableImg.getSource().setImageBitmap(bitmap);
                break;

            case R.id.llRotateLeft:
                // Rotating by 90 degrees swaps width and height, so a 1200 by 800 image becomes
                // 800 by 1200.
                bitmap = rotate(bitmap, -90.0f);
                ivEditableImg.getSource().setImageBitmap(bitmap);
                break;

            case R.id.llRotateRight:
                bitmap = rotate(bitmap, 90.0f);
                ivEditableImg.getSource().setImageBitmap(bitmap);
                break;

            case R.id.tvBgColor:
                // Opens the color sub-list. activeSubTab lets the close button step back to the
                // labels.
                activeSubTab = "BGColors";
                rvBgColors.startAnimation(rightToLeftSwipe);
                rvBgColors.setVisibility(View.VISIBLE);
                rvBgImages.setVisibility(View.GONE);
                llBgMain.setVisibility(View.GONE);
                break;

            case R.id.tvBgImage:
                activeSubTab = "BGImages";
                rvBgColors.setVisibility(View.GONE);
                rvBgImages.startAnimation(rightToLeftSwipe);
                rvBgImages.setVisibility(View.VISIBLE);
                llBgMain.setVisibility(View.GONE);
                break;

            // tvName carries its item's label as its tag. ivRight is shown so the choice can be
            // committed.
            case R.id.tvName:
                ivRight.setVisibility(View.VISIBLE);
                String viewName = (String) view.getTag();
                // In the Text tab, the tags hold a font asset path and a list position. The
                // position highlights the chosen font, and the path builds the typeface for a new,
                // empty text dialog opened with color 0, which the dialog turns into white.
                if (activeTab.equals("Text")) {
                    String fontStyle = (String) view.getTag(R.string.fontStyle);
                    int fontPostion = (int) view.getTag(R.string.fontPos);
                    mAdjustmentCropFontAdapter3.selectedFont = fontPostion;
                    mAdjustmentCropFontAdapter3.notifyDataSetChanged();
                    AddTextAndColorDialog(null, Typeface.createFromAsset(getAssets(), fontStyle), "", 0);
                } else {
                    switch (viewName) {
                        // None shows bmp again, dropping the current preview.
                        case "None":
                            tvEffectTitle.setText("Adjustments");
                            setAllEffectSeekbarGone();
                            ivEditableImg.getSource().setImageBitmap(bmp);
                            break;

                        case "Brightness":
                            tvEffectTitle.setText("Brightness");
                            seekbar_brightness.setVisibility(View.VISIBLE);
                            seekbar_saturation.setVisibility(View.GONE);
                            seekbar_contrast.setVisibility(View.GONE);
                            seekbar_sharpen.setVisibility(View.GONE);
                            seekbar_tint.setVisibility(View.GONE);
                            seekbar_blur.setVisibility(View.GONE);
                            // Each slider is reset before its range is set. Brightness runs from 0
                            // to 100, and the value is added to each color channel.
                            seekbar_brightness.setProgress(0);
                            seekbar_brightness.setMax(100);
                            break;

                        case "Saturation":
                            tvEffectTitle.setText("Saturation");
                            seekbar_brightness.setVisibility(View.GONE);
                            seekbar_saturation.setVisibility(View.VISIBLE);
                            seekbar_contrast.setVisibility(View.GONE);
                            seekbar_sharpen.setVisibility(View.GONE);
                            seekbar_tint.setVisibility(View.GONE);
                            seekbar_blur.setVisibility(View.GONE);
                            // Saturation 100 out of 100 is a factor of 1.0, the unchanged image.
                            // Dragging toward 0 moves the colors toward grey.
                            seekbar_saturation.setProgress(100);
                            seekbar_saturation.setMax(100);
                            break;

                        case "Contrast":
                            tvEffectTitle.setText("Contrast");
                            seekbar_brightness.setVisibility(View.GONE);
                            seekbar_saturation.setVisibility(View.GONE);
                            seekbar_contrast.setVisibility(View.VISIBLE);
                            seekbar_sharpen.setVisibility(View.GONE);
                            seekbar_tint.setVisibility(View.GONE);
                            seekbar_blur.setVisibility(View.GONE);
                            // Contrast runs from 0 to 300 and is divided by 100 in
                            // onProgressChanged. 100 is therefore the neutral factor 1.0, and 300
                            // triples each channel.
                            seekbar_contrast.setProgress(100);
                            seekbar_contrast.setMax(300);
                            // A saturation left from an earlier preview must not carry into this one.
                            seekbar_saturation.setProgress(100);
                            // Shows bmp through updateSat at a factor of 1.0, so the Contrast
                            // preview starts from a fresh copy of bmp.
                            loadSaturation();
                            break;

                        case "Sharpen":
                            tvEffectTitle.setText("Sharpen");
                            seekbar_brightness.setVisibility(View.GONE);
                            seekbar_saturation.setVisibility(View.GONE);
                            seekbar_contrast.setVisibility(View.GONE);
                            seekbar_sharpen.setVisibility(View.VISIBLE);
                            seekbar_tint.setVisibility(View.GONE);
                            seekbar_blur.setVisibility(View.GONE);
                            // Sharpen runs from 0 to 25 and is used as the Gaussian sigma in
                            // doSharpen. 0 returns bmp unchanged.
                            seekbar_sharpen.setProgress(0);
                            seekbar_sharpen.setMax(25);
                            break;

                        case "Tint":
                            tvEffectTitle.setText("Tint");
                            seekbar_brightness.setVisibility(View.GONE);
                            seekbar_saturation.setVisibility(View.GONE);
                            seekbar_contrast.setVisibility(View.GONE);
                            seekbar_sharpen.setVisibility(View.GONE);
                            seekbar_tint.setVisibility(View.VISIBLE);
                            seekbar_blur.setVisibility(View.GONE);
                            // Tint runs up to 100 and is read as a hue angle in degrees by
                            // applyTintEffect. Starting at 1 gives an almost unchanged image.
                            seekbar_tint.setProgress(1);
                            seekbar_tint.setMax(100);
                            break;

                        case "Blur":
                            tvEffectTitle.setText("Blur");
                            seekbar_brightness.setVisibility(View.GONE);
                            seekbar_saturation.setVisibility(View.GONE);
                            seekbar_contrast.setVisibility(View.GONE);
                            seekbar_sharpen.setVisibility(View.GONE);
                            seekbar_tint.setVisibility(View.GONE);
                            seekbar_blur.setVisibility(View.VISIBLE);
                            // Blur runs from 1 to 30 and is passed to BlurImage as its intensity
                            // when the finger lifts.
                            seekbar_blur.setProgress(1);
                            seekbar_blur.setMax(30);
                            break;

                        case "Custom":
                            // Custom sets a fixed 7:5 ratio rather than taking one from the user.
                            ivCropImageView.setCustomRatio(7, 5);
                            break;

                        case "9 : 16":
                            ivCropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                            break;

                        case "16 : 9":
                            ivCropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                            break;

                        case "3 : 4":
                            ivCropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                            break;

                        case "4 : 3":
                            ivCropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                            break;

                        case "Free":
                            ivCropImageView.setCropMode(CropImageView.CropMode.FREE);
                            break;
                        case "Square":
                            ivCropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                            break;
                        case "Circle":
                            ivCropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
                            break;
                        case "Circle Square":
                            ivCropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
                            break;
                        case "Fit Image":
                            ivCropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                            break;
                    }
                }
                break;

        }
    }


    /**
     * Hides all six effect sliders. It resets neither their progress nor the image shown.
     */
    public void setAllEffectSeekbarGone() {
        seekbar_brightness.setVisibility(View.GONE);
        seekbar_saturation.setVisibility(View.GONE);
        seekbar_contrast.setVisibility(View.GONE);
        seekbar_sharpen.setVisibility(View.GONE);
        seekbar_tint.setVisibility(View.GONE);
        seekbar_blur.setVisibility(View.GONE);
    }

    /**
     * Returns a flipped copy of src for FLIP_VERTICAL or FLIP_HORIZONTAL, and null for any other
     * type.
     */
    public Bitmap flip(Bitmap src, int type) {
        Bitmap flippedImage = null;
        switch (type) {

            case FLIP_VERTICAL:
                flippedImage = flipVertical(src);
                break;

            case FLIP_HORIZONTAL:
                flippedImage = flipHorizontal(src);
                break;
            default:

        }
        return flippedImage;
    }

    /**
     * Mirrors top to bottom by scaling y by -1 around the centre. createBitmap moves the result
     * back into view, so the output has src's size. Filtering is off, since a mirror maps pixels
     * one to one.
     */
    private Bitmap flipVertical(Bitmap src) {
        // create new matrix object
        Matrix matrix = new Matrix();

        // setup vertical flip

        matrix.postScale(1, -1, src.getWidth() / 2, src.getHeight() / 2);
        // return transformed image
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
    }

    /**
     * Mirrors left to right the same way, scaling x by -1 around the centre. Applying it twice
     * gives back the same pixels.
     */
    private Bitmap flipHorizontal(Bitmap src) {
        // create new matrix object
        Matrix matrix = new Matrix();

        // setup horizontal flip
        matrix.postScale(-1, 1, src.getWidth() / 2, src.getHeight() / 2);
        // return transformed image
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
    }

    /**
     * Returns a copy rotated by the given degrees. createBitmap sizes the output to the rotated
     * bounds and moves it back into view, so ±90 swaps width and height. Filtering smooths the
     * edges at other angles.
     */
    private Bitmap rotate(Bitmap src, float degree) {
        // create new matrix object
        Matrix matrix = new Matrix();

        // setup rotation degree
        matrix.postRotate(degree);

        // return new bitmap rotated using matrix
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Shows the add-or-edit text dialog. A null preView means a new text is added with addText;
     * otherwise Add edits preView in place. The dialog cannot be cancelled, so it closes only
     * through Add or Cancel, and both dismiss it through the field d.
     */
    public void AddTextAndColorDialog(View preView, Typeface selectedFont, String textFromPreviousView, int colorFromPreviousView) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EditorActivity.this);
        dialogBuilder.setCancelable(false);
        final View dialogView = LayoutInflater.from(EditorActivity.this).inflate(R.layout.layout_add_text_color, null, false);

        // etText is an activity field, so onFontClick, which the dialog's font list calls, changes
        // the typeface of the dialog currently shown.
        etText = dialogView.findViewById(R.id.etText);
        LinearLayout llChangeColor = dialogView.findViewById(R.id.llChangeColor);
        LinearLayout llChangeFont = dialogView.findViewById(R.id.llChangeFont);
        ImageView ivColorIndicator = dialogView.findViewById(R.id.ivColorIndicator);
        RecyclerView rvFontStyles = dialogView.findViewById(R.id.rvFontStyles);
        Button btnAdd = dialogView.findViewById(R.id.btnAdd);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);

        rvFontStyles.setLayoutManager(new LinearLayoutManager(EditorActivity.this, RecyclerView.HORIZONTAL, false));
        // The in-dialog font list reports picks to onFontClick on this activity.
        rvFontStyles.setAdapter(new ChangeFontAdapter(EditorActivity.this, arrFonts, this));
        etText.setTypeface(selectedFont);

        // An empty previous text leaves the field empty, so the hint shows.
        if (!textFromPreviousView.equals("")) {
            etText.setText(textFromPreviousView);
        }

        // Color 0 means there is no previous color: the color field becomes white and the EditText
        // keeps its layout color. Any other previous color is used as it is, except white, which
        // becomes black. For example, editing white text opens the dialog with black.
        if (colorFromPreviousView == 0) {
            color = Color.WHITE;
        } else {
            if (colorFromPreviousView == Color.WHITE || colorFromPreviousView == 0) {
                color = Color.BLACK;
            } else {
                color = colorFromPreviousView;
            }
            etText.setTextColor(color);
            etText.setHintTextColor(getResources().getColor(R.color.colorGray400));
        }

        llChangeColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the color picker hides the font list.
                rvFontStyles.setVisibility(View.GONE);

                // The picker starts at the current color, or at white when the current color is
                // black. Only the OK button changes the text color.
                ColorPickerDialogBuilder
                        .with(EditorActivity.this)
                        .setTitle("Choose color")
                        .initialColor(color == Color.BLACK ? Color.WHITE : color)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // White and 0 both become black, so a chosen text color is never
                                // white. The same mapping is applied when existing text is
                                // reopened.
                                if (selectedColor == Color.WHITE || selectedColor == 0) {
                                    color = Color.BLACK;
                                } else {
                                    color = selectedColor;
                                }

                                etText.setTextColor(color);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();
            }
        });


        llChangeFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the font list. The flag lives on the activity, so a new dialog starts
                // from the value the last one left.
                if (isFontStyleListOpenedinDialog) {
                    isFontStyleListOpenedinDialog = false;
                    rvFontStyles.setVisibility(View.GONE);
                } else {
                    isFontStyleListOpenedinDialog = true;
                    rvFontStyles.setVisibility(View.VISIBLE);
                }
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Font and color go onto the shared styleBuilder right before use, so each new
                // text gets this dialog's choices.
                styleBuilder.withTextFont(etText.getTypeface());
                styleBuilder.withTextColor(color);
                if (preView == null) {
                    mPhotoEditor.addText(etText.getText().toString(), styleBuilder);
                } else {
                    // Editing passes font, text and color straight to PhotoEditor for the existing
                    // view, without using styleBuilder.
                    mPhotoEditor.editText(preView, etText.getTypeface(), etText.getText().toString(), color);
                }
                d.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });

        dialogBuilder.setView(dialogView);
        // d is assigned before show. The Add and Cancel handlers can only run once the dialog is
        // visible, so they always find d set.
        d = dialogBuilder.create();
        d.show();
    }

    @Override
    public void onFontClick(String fontStyle) {
        // fontStyle is an asset path. The typeface replaces the one in the open dialog's text
        // field and reaches PhotoEditor when Add is pressed.
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontStyle);
        etText.setTypeface(typeface);
    }

    /**
     * Shows the Adjustments tool with bmp and the committed background. Passing "close", in any
     * letter case, skips the slide-in animation; any other value plays it.
     */
    public void setSecondTab(String loadSetTabFirstTime) {
        activeTab = "Adjustments";
        txtCurrentTool.setText("Adjustments");
        ivEditableImg.setVisibility(View.VISIBLE);
        ivEditableImg.getSource().setImageBitmap(bmp);
        ivEditableImgBG.setVisibility(View.VISIBLE);
        ivEditableImgBG.setBackgroundResource(AppGlobals.BGColorImage);
        ivCropImageView.setVisibility(View.GONE);
        if (!loadSetTabFirstTime.equalsIgnoreCase("close")) {
            llAdjustment.startAnimation(rightToLeftSwipe);
        }
        llAdjustment.setVisibility(View.VISIBLE);
        llCropRatio.setVisibility(View.GONE);
        llFonts.setVisibility(View.GONE);
        llBgMain.setVisibility(View.GONE);
        llBg.setVisibility(View.GONE);
        llFlipRotate.setVisibility(View.GONE);
    }

    /**
     * Shows the Filters tool over bmp with its list animated in, and hides the other panels.
     * Selecting tab 0 afterwards runs setSecondTab only when tab 0 was not already selected; in
     * that case activeTab ends as "Adjustments".
     */
    public void setFirstTab() {
        activeTab = "Filters";
        txtCurrentTool.setText("Filters");
        ivEditableImg.setVisibility(View.VISIBLE);
        ivEditableImg.getSource().setImageBitmap(bmp);
        ivEditableImgBG.setVisibility(View.VISIBLE);
        ivEditableImgBG.setBackgroundResource(AppGlobals.BGColorImage);
        ivCropImageView.setVisibility(View.GONE);
        ivRight.setVisibility(View.VISIBLE);
        mRvFilters.startAnimation(rightToLeftSwipe);
        mRvFilters.setVisibility(View.VISIBLE);
        llAdjustment.setVisibility(View.GONE);
        llCropRatio.setVisibility(View.GONE);
        llFonts.setVisibility(View.GONE);
        llBgMain.setVisibility(View.GONE);
        llBg.setVisibility(View.GONE);
        llFlipRotate.setVisibility(View.GONE);
        tabLayout.getTabAt(0).select();
    }

    /**
     * These PhotoEditor view callbacks cause no action on this screen.
     */
    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {
    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {
    }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }


    /**
     * The three sliders that render only on release, in onStopTrackingTouch. layoutInit binds them
     * along with the others.
     */
    private SeekBar seekbar_sharpen, seekbar_tint, seekbar_blur;

    /**
     * Brightness, saturation and contrast re-render from bmp on every progress change, whether
     * from the user or from code, so each preview replaces the last instead of stacking. The final
     * setImageBitmap runs for every slider, so dragging sharpen, tint or blur just redisplays the
     * current bitmap.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.seekbar_brightness:
                // Brightness is an additive offset with contrast 1. For example, progress 40 turns
                // a red channel of 100 into 140, and results above 255 clamp.
                brightnessVal = progress;
                bitmap = changeBitmapContrastBrightness(bmp, 1, brightnessVal);
                break;
            case R.id.seekbar_saturation:
                loadSaturation();
                break;
            case R.id.seekbar_contrast:
                // Contrast scales the channels, with a brightness offset of 1. Progress 150 gives
                // a factor of 1.5, so a channel of 100 becomes 100 × 1.5 + 1 = 151.
                contrastVal = progress;
                contrastVal = contrastVal / 100;
                bitmap = changeBitmapContrastBrightness(bmp, contrastVal, 1f);
                break;
        }
        ivEditableImg.getSource().setImageBitmap(bitmap);
    }

    /**
     * Does nothing until bmp exists. Otherwise it maps progress 0 to 100 onto a saturation factor
     * of 0 to 1 (50 gives 0.5, halfway to grey) and shows the result.
     */
    private void loadSaturation() {
        if (bmp != null) {
            int progress = seekbar_saturation.getProgress();
            float saturation = progress / 100f;
            bitmap = updateSat(bmp, saturation);
            ivEditableImg.getSource().setImageBitmap(bitmap);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Sharpen, tint and blur are full-image passes, so each runs once when the finger lifts.
        // Each one starts from bmp.
        switch (seekBar.getId()) {
            case R.id.seekbar_brightness:
                break;
            case R.id.seekbar_saturation:
                break;
            case R.id.seekbar_contrast:
                break;
            case R.id.seekbar_sharpen:
                // Progress 0 returns bmp itself, so bitmap and bmp then refer to the same object.
                bitmap = doSharpen(bmp, seekBar.getProgress());
                break;
            case R.id.seekbar_tint:
                bitmap = applyTintEffect(bmp, seekBar.getProgress());
                break;
            case R.id.seekbar_blur:
                // BlurImage receives a mutable ARGB_8888 copy rather than bmp itself.
                Bitmap bitmapBlure = bmp.copy(Bitmap.Config.ARGB_8888, true);
                bitmap = BlurImage.with(getApplicationContext())
                        .load(bitmapBlure)
                        .intensity(seekBar.getProgress())
                        .getImageBlur();
                break;
        }
        ivEditableImg.getSource().setImageBitmap(bitmap);
    }

    /**
     * Builds and shows a full-screen guide on a translucent theme with dimming turned off. It
     * closes through its close icon or a touch outside. It needs only a Context and returns the
     * Dialog, which init does not keep.
     */
    public static Dialog createGuideDialog(final Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_editor_details, null);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears the dim flag so the activity behind stays at full brightness.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        View closeBtn = view.findViewById(R.id.ivCloseLearn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom));

        dialog.show();
        // The full-screen flag is set after show, on the dialog's own window.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return dialog;
    }

    @Override
    public void onFilterSelected(PhotoFilter photoFilter) {
        // Filter picks go straight to PhotoEditor, which applies the effect on its view. The check
        // button in Filters then flattens it with saveImage("").
        mPhotoEditor.setFilterEffect(photoFilter);
    }

    /**
     * Receives an existing text view with its font, text and color. Passing preView through makes
     * Add edit that view instead of adding a new one.
     */
    @Override
    public void onEditTextChangeListener(View preView, Typeface selectedFont, String textFromPreviousView, int colorFromPreviousView) {
        AddTextAndColorDialog(preView, selectedFont, textFromPreviousView, colorFromPreviousView);
    }

    /**
     * Shown by onBackPressed when PhotoEditor still holds added views. Save writes a snapshot with
     * the "backSave" flag and stays on this screen, Discard finishes the activity, and Cancel only
     * closes the dialog.
     */
    private void showSaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure, you want to exit without saving image ?");
        builder.setPositiveButton("Save", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saveImage("backSave");
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNeutralButton("Discard", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shown when PhotoEditor holds no added views. Discard finishes the activity.
     */
    private void showDiscardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Discard changes");
        builder.setMessage("Are you sure, you want to discard changes?");
        builder.setPositiveButton("Discard", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Writes a PNG snapshot of rlSubImageLayout (background, image and overlays) to file, then
     * reloads it as bmp. The capture and write are queued to the main thread, because view drawing
     * happens there. That queue runs them before onPostExecute, so failed is set by the time it is
     * read.
     */
    private class SaveImageTask extends AsyncTask<Void, Void, String> {
        File file;
        String flag;
        /**
         * Set by the write on the main thread and read in onPostExecute. It is true when compress
         * returns false or the write throws.
         */
        boolean failed;

        public SaveImageTask(String flag, File file) {
            this.flag = flag;
            this.file = file;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute already runs on the main thread, so this runnable runs at once. It
            // shows progress and clears PhotoEditor's helper box before the snapshot is taken.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppGlobals.showProgress(EditorActivity.this, "Saving image...");
                    mPhotoEditor.clearHelperBox();
                }
            });
        }

        @Override
        protected String doInBackground(Void... voids) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = setRelativeDrawingCache();
                    if (file.exists()) {
                        // An existing file with the same name, which means a save within the same
                        // second, is replaced.
                        file.delete();
                    }
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality value of 100 has no effect. compress
                        // reports failure by returning false.
                        failed = !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                        failed = true;
                    }
                }
            });
            // Returns the path right away, while the posted runnable writes the file.
            return String.valueOf(file);
        }


        @Override
        protected void onPostExecute(String savedPath) {
            super.onPostExecute(savedPath);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (failed) {
                        // The working image and this screen stay as they were.
                        rlSubImageLayout.setDrawingCacheEnabled(false);
                        AppGlobals.hideProgress(EditorActivity.this);
                        Toast.makeText(EditorActivity.this, "Failed to save image", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The saved file becomes the committed image, so later tools start from the
                    // flattened snapshot.
                    bmp = BitmapFactory.decodeFile(savedPath);
                    Log.e("TAG--Save_Image", "onPostExecute: SavePath:==> " + savedPath);
                    // The drawing cache built for the snapshot is released on both the success and
                    // the failure path.
                    rlSubImageLayout.setDrawingCacheEnabled(false);
                    AppGlobals.hideProgress(EditorActivity.this);
                    Toast.makeText(EditorActivity.this, "Image saved", Toast.LENGTH_SHORT).show();
                    // The added views are now part of bmp, so they are cleared from the editor.
                    // Only the "Done" flag opens ShareActivity with the saved path.
                    mPhotoEditor.clearAllViews();
                    if (flag.equals("Done")) {
                        startActivity(new Intent(EditorActivity.this, ShareActivity.class)
                                .putExtra("path", savedPath)
                                .putExtra("from", "editor"));
                    }
                }
            });
        }
    }

    /**
     * Keeps a running zoom factor across gestures. Each step multiplies it and then clamps it to
     * 0.1..10; for example, 8 times a 1.5 step gives 12, which is stored as 10. The factor scales
     * the editor view, not its bitmap.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();
            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
            ivEditableImg.setScaleX(mScaleFactor);
            ivEditableImg.setScaleY(mScaleFactor);
            return true;
        }
    }

    /**
     * A non-empty flag saves a PNG of the whole image layout through SaveImageTask. An empty flag
     * has PhotoEditor write the image with its views, reloads that file as bitmap and bmp, and
     * then deletes it. Exceptions thrown while starting either path are logged and hide the
     * progress dialog.
     */
    private void saveImage(String flag) {
        try {
            todayDate = new Date(System.currentTimeMillis());
            // File names follow PhotoEditor_yyyyMMdd_HHmmss.png in the PhotoCollage folder, so two
            // saves in the same second share a name.
            dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            fileName_Postfix = dateFormat.format(todayDate);
            File file = new File(createDir(), "PhotoEditor_" + fileName_Postfix + ".png");
            // Reapplies the committed background so the saved image carries BGColorImage.
            ivEditableImgBG.setBackgroundResource(AppGlobals.BGColorImage);
            if (!flag.equals("")) {
                new SaveImageTask(flag, file).execute();
            } else {
                AppGlobals.showProgress(this, "Saving image...");
                mPhotoEditor.saveAsFile(file.getAbsolutePath(), mSaveSettings, new PhotoEditor.OnSaveListener() {
                    @Override
                    public void onSuccess(String imagePath) {
                        // The written file is loaded back through a FileProvider URI on Android N
                        // and later, then deleted. This path leaves no file behind; only the
                        // decoded bitmap remains.
                        Uri mUri;
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                mUri = FileProvider.getUriForFile(EditorActivity.this, "com.pridezo.provider"
                                        , new File(imagePath));
                            } else {
                                mUri = Uri.fromFile(new File(imagePath));
                            }
                            ivEditableImg.getSource().setImageURI(mUri);
                            // An IOException here keeps the previous bitmap and bmp, but still
                            // hides the progress dialog.
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), mUri);
                            bmp = bitmap;

                            File mSaveFile = new File(imagePath);
                            if (mSaveFile.exists()) {
                                mSaveFile.delete();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        AppGlobals.hideProgress(EditorActivity.this);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        AppGlobals.hideProgress(EditorActivity.this);
                        Log.e("TAG", "FAILED TO SAVE IMAGE : " + e.getMessage());
                        e.printStackTrace();
                        Toast.makeText(EditorActivity.this, "Failed to save image", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppGlobals.hideProgress(EditorActivity.this);
        }
    }

    /**
     * Returns the PhotoCollage folder under AppGlobals.DIR_PATH, creating it and any missing
     * parents when absent. A failed mkdirs is not reported, so the failure only shows when a later
     * write fails.
     */
    public File createDir() {
        File file = new File(AppGlobals.DIR_PATH + File.separator + "PhotoCollage");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public void onBackPressed() {
        // A false isCacheEmpty means PhotoEditor still holds added views, so back offers to save
        // them first.
        if (!mPhotoEditor.isCacheEmpty()) {
            showSaveDialog();
        } else {
            showDiscardDialog();
        }
    }

    /**
     * Builds rlSubImageLayout's drawing cache and returns a copy of it, so the result survives
     * when onPostExecute turns the cache off again. It must run on the main thread.
     */
    public Bitmap setRelativeDrawingCache() {
        rlSubImageLayout.setDrawingCacheEnabled(true);
        rlSubImageLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        rlSubImageLayout.buildDrawingCache();
        return Bitmap.createBitmap(rlSubImageLayout.getDrawingCache());
    }

    /**
     * The crop view's load result causes no action on either success or error.
     */
    private final LoadCallback mLoadCallback = new LoadCallback() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onError(Throwable e) {
        }

    };

    /**
     * Starts the crop chain. bmp is written to MediaStore to get a URI, and the crop view crops it
     * and reports to mCropCallback. That callback saves the result to a new MediaStore entry, and
     * mSaveCallback makes the saved crop the new bmp. The callbacks close the progress dialog
     * opened here.
     */
    public void cropImage() {
        AppGlobals.showProgress(EditorActivity.this, "please wait while cropping...");
        ivCropImageView.crop(getImageUri(EditorActivity.this, bmp)).execute(mCropCallback);
    }

    private final CropCallback mCropCallback = new CropCallback() {
        @Override
        public void onSuccess(Bitmap cropped) {
            // Saves the cropped bitmap in mCompressFormat to a fresh MediaStore URI. The result
            // arrives in mSaveCallback.
            ivCropImageView.save(cropped)
                    .compressFormat(mCompressFormat)
                    .execute(createSaveUri(), mSaveCallback);
        }

        @Override
        public void onError(Throwable e) {
            // A crop error hides the progress dialog and only logs the message, leaving bmp
            // unchanged.
            AppGlobals.hideProgress(EditorActivity.this);
            Log.e("TAG-CROP CALLBACK ERROR", String.valueOf(e.getMessage()));
        }
    };

    private final SaveCallback mSaveCallback = new SaveCallback() {
        @Override
        public void onSuccess(Uri outputUri) {
            AppGlobals.hideProgress(EditorActivity.this);
            try {
                Toast.makeText(EditorActivity.this, "Image cropped successfully", Toast.LENGTH_SHORT).show();
                // The saved crop replaces both bitmap and bmp and is shown in the crop view, so
                // later tools and any further crop start from it.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), outputUri);
                bmp = bitmap;
                ivCropImageView.setImageURI(outputUri);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAG-CROP SAVE CALLBACK", String.valueOf(e.getMessage()));
            }
        }

        @Override
        public void onError(Throwable e) {
            AppGlobals.hideProgress(EditorActivity.this);
            Toast.makeText(EditorActivity.this, "Something wrong with saving image.", Toast.LENGTH_SHORT).show();
            Log.e("Tag", String.valueOf(e.getMessage()));
        }
    };

    public Uri createSaveUri() {
        // Cropped files go to a new MediaStore entry built for the current compress format.
        return createNewUri(EditorActivity.this, mCompressFormat);
    }

    /**
     * Inserts a MediaStore row for PhotoEditor_Crop_<timestamp>.png in the PhotoCollage folder and
     * returns its URI, or null when the insert fails. DATE_ADDED and DATE_MODIFIED are in whole
     * seconds, so 5250 ms becomes 5. SIZE is set only if a file already exists at that path.
     */
    public Uri createNewUri(Context context, Bitmap.CompressFormat format) {
        long currentTimeMillis = System.currentTimeMillis();
        todayDate = new Date(currentTimeMillis);
        dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        fileName_Postfix = dateFormat.format(todayDate);
        String dirPath = createDir().getPath();
        String fileName = "PhotoEditor_Crop_" + fileName_Postfix + ".png";
        String path = dirPath + "/" + fileName;
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName_Postfix);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + getMimeType(format));
        // DATA records the absolute file path of the crop.
        values.put(MediaStore.Images.Media.DATA, path);
        long currentTimeSeconds = currentTimeMillis / 1000;
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, currentTimeSeconds);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, currentTimeSeconds);
        if (file.exists()) {
            values.put(MediaStore.Images.ImageColumns.SIZE, file.length());
        }

        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Log.e("TAG", "SaveUri = " + uri);
        // The toast confirms as soon as the entry exists, before the cropped image has been
        // written to it.
        if (uri != null && uri.toString().length() > 0) {
            Toast.makeText(context, "Image Crop successfully.", Toast.LENGTH_SHORT).show();
        }
        return uri;
    }

    /**
     * Maps a compress format to a MIME subtype: JPEG gives "jpeg", and PNG or any other format
     * gives "png".
     */
    public static String getMimeType(Bitmap.CompressFormat compressFormat) {
        Log.e("TAG", "getMimeType CompressFormat = " + compressFormat);
        switch (compressFormat) {
            case JPEG:
                return "jpeg";
            case PNG:
            default:
                return "png";
        }
    }

    /**
     * Returns a simplecropview folder on external storage, creating it if absent. It returns an
     * empty string when the storage or the folder is not writable.
     */
    public static String getDirPath() {
        String dirPath = "";
        File imageDir = null;
        File extStorageDir = Environment.getExternalStorageDirectory();
        if (extStorageDir.canWrite()) {
            imageDir = new File(extStorageDir.getPath() + "/simplecropview");
        }

        if (imageDir != null) {
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }
            if (imageDir.canWrite()) {
                dirPath = imageDir.getPath();
            }
        }
        return dirPath;
    }

    /**
     * Mirrors with preScale around the origin, and createBitmap moves the result back into view.
     * It copies a fixed 640 by 640 region from the top-left corner, so src must be at least 640
     * pixels in each direction.
     */
    public Bitmap flipImage(Bitmap src, int type) {
        Matrix matrix = new Matrix();
        // Any type other than FLIP_VERTICAL and FLIP_HORIZONTAL returns null.
        if (type == FLIP_VERTICAL) {
            matrix.preScale(1, -1);
        } else if (type == FLIP_HORIZONTAL) {
            matrix.preScale(-1, 1);
        } else {
            return null;
        }
        return Bitmap.createBitmap(src, 0, 0, 640, 640, matrix, true);

    }

    public Bitmap doSharpen(Bitmap originalImage, int sigma) {
        // At sigma 0, the slider's start, there is nothing to sharpen, and OpenCV rejects a zero
        // kernel size with a zero sigma.
        if (sigma == 0) {
            return originalImage;
        }
        // Loads OpenCV's native library on each call, before any Mat is created.
        OpenCVLoader.initDebug();
        // bitmapToMat replaces this allocation with a four-channel RGBA Mat of the bitmap's size.
        Mat mat = new Mat(originalImage.getHeight(), originalImage.getWidth(), CvType.CV_8UC3);
        // The bitmap is first copied to ARGB_8888, one of the two formats bitmapToMat accepts.
        Utils.bitmapToMat(originalImage.copy(Bitmap.Config.ARGB_8888, true), mat);

        Mat mat1 = new Mat(mat.rows(), mat.cols(), mat.type());
        // Size(0, 0) makes OpenCV derive the kernel size from sigma. Sigma is the sharpen slider
        // value, 1 to 25 here.
        Imgproc.GaussianBlur(mat, mat1, new Size(0, 0), sigma);
        // Per channel, dst = 3.5·src − 2.5·blur, saturated to 0..255. The weights sum to 1, so a
        // flat area keeps its value (an opaque alpha stays 255). Edges move by 2.5 times their
        // difference from the blurred value. This applies to every channel of the RGBA Mat, alpha
        // included.
        Core.addWeighted(mat, 3.5, mat1, -2.5, 0, mat1);

        // matToBitmap needs a bitmap of the Mat's size, so the output is made from the Mat's
        // columns and rows.
        Bitmap sharpened = Bitmap.createBitmap(mat1.cols(), mat1.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat1, sharpened);
        return sharpened;
    }

    /**
     * Rotates each pixel's hue by tintStrength degrees using integer math. The red and blue
     * differences from the luma are turned by the angle, green is derived from them, and each
     * channel is clamped to 0..255. For pure red (255,0,0) at 0 degrees, br=178, bb=-76 and
     * luma=76, giving (254,0,0). At 90 degrees the result is (0,148,0).
     */
    public Bitmap applyTintEffect(Bitmap originalImage, int tintStrength) {
        int width, height;
        width = originalImage.getWidth();
        height = originalImage.getHeight();
        int pixels[] = new int[width * height];
        originalImage.getPixels(pixels, 0, width, 0, 0, width, height);

        double hue = (tintStrength * Math.PI) / 180.0d;
        // Sine and cosine are kept as fixed-point values scaled by 256, and the rotations below
        // divide by 256 again.
        int hueVal = (int) (Math.sin(hue) * 256.0d);
        int satVal = (int) (Math.cos(hue) * 256.0d);
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            int r, b, g;
            int br, bb, luma, rotR, rotB, rotG, dr, dg, db;
            r = (color >> 16) & 0xff;
            g = (color >> 8) & 0xff;
            b = color & 0xff;

            // colour differences against the luma
            br = (70 * r - 59 * g - 11 * b) / 100;
            bb = (-30 * r - 59 * g + 89 * b) / 100;
            luma = (30 * r + 59 * g + 11 * b) / 100;

            // rotate the red/blue differences by the tint angle
            rotR = (hueVal * bb + satVal * br) / 256;
            rotB = (bb * satVal - br * hueVal) / 256;
            // Green's difference is rebuilt from the rotated red and blue differences with weights
            // of 0.51 and 0.19, so the luma of the pixel stays about the same.
            rotG = (rotR * -51 - rotB * 19) / 100;

            dr = rotR + luma;
            if (dr < 0)
                dr = 0;
            else if (dr > 255)
                dr = 255;
            dg = rotG + luma;
            if (dg < 0)
                dg = 0;
            else if (dg > 255)
                dg = 255;
            db = luma + rotB;
            if (db < 0)
                db = 0;
            else if (db > 255)
                db = 255;
            // Alpha is always written as 255, so transparent areas become opaque.
            pixels[i] = 0xff000000 | (dr << 16) | (dg << 8) | db;
        }
        // Output image
        Bitmap outputImage = Bitmap.createBitmap(width, height, originalImage.getConfig());
        // The output keeps the source's size and pixel config.
        outputImage.setPixels(pixels, 0, width, 0, 0, width, height);
        return outputImage;
    }

    /**
     * Multiplies R, G and B by contrast and adds brightness on the 0..255 scale, leaving alpha as
     * it is; results clamp to 0..255. Contrast 1 with brightness 0 gives an unchanged copy.
     * Scaling is around 0, not mid-grey, so contrast above 1 also brightens: 200 at 1.5 becomes
     * 255.
     */
    public static Bitmap changeBitmapContrastBrightness(Bitmap bmp, float contrast, float brightness) {
        ColorMatrix cmx = new ColorMatrix(new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0
        });

        // The output takes the source's size and config, and drawing through the filter leaves the
        // source untouched.
        Bitmap ret = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
        Canvas canvas = new Canvas(ret);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cmx));
        canvas.drawBitmap(bmp, 0, 0, paint);

        return ret;
    }

    /**
     * Draws src through a saturation matrix into a new ARGB_8888 bitmap. A value of 0 gives grey,
     * 1 gives the source colors, and values in between blend the two.
     */
    private Bitmap updateSat(Bitmap srcBitmap, float value) {
        Bitmap finalBmp = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBmp);
        Paint paint = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(value);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        paint.setColorFilter(filter);
        canvas.drawBitmap(srcBitmap, 0, 0, paint);
        return finalBmp;
    }

    /**
     * Builds a filter that adds the same offset to R, G and B and leaves alpha untouched. It is
     * the same matrix changeBitmapContrastBrightness uses with contrast 1.
     */
    private ColorMatrixColorFilter brightness(float brightness) {
        ColorMatrix cm = new ColorMatrix();
        cm.set(new float[]{
                1, 0, 0, 0, brightness,
                0, 1, 0, 0, brightness,
                0, 0, 1, 0, brightness,
                0, 0, 0, 1, 0});

        return new ColorMatrixColorFilter(cm);
    }

    /**
     * Slides selectedFeatureView by rewriting its horizontal constraints. When shown, its start
     * and end match lastSelectedLayout's, so it covers that layout. When hidden, its start goes to
     * lastSelectedLayout's end and its own end is cleared, placing it just past that edge. Both
     * views need ids inside mRootView.
     */
    public void showFilter(final boolean isVisible, final View selectedFeatureView, View lastSelectedLayout) {
        this.mIsFilterVisible = isVisible;
        // The set is refilled from the live layout on each call, so only the constraints changed
        // below differ.
        mConstraintSet.clone(mRootView);
        if (isVisible) {
            this.selectedView = selectedFeatureView;
            mConstraintSet.clear(selectedFeatureView.getId(), ConstraintSet.START);
            mConstraintSet.connect(selectedFeatureView.getId(), ConstraintSet.START,
                    lastSelectedLayout.getId(), ConstraintSet.START);
            mConstraintSet.connect(selectedFeatureView.getId(), ConstraintSet.END,
                    lastSelectedLayout.getId(), ConstraintSet.END);
        } else {
            mConstraintSet.connect(selectedFeatureView.getId(), ConstraintSet.START,
                    lastSelectedLayout.getId(), ConstraintSet.END);
            mConstraintSet.clear(selectedFeatureView.getId(), ConstraintSet.END);
        }
        // The change animates over 350 ms with a slight anticipate-and-overshoot motion.
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setDuration(350);
        changeBounds.setInterpolator(new AnticipateOvershootInterpolator(1.0f));
        TransitionManager.beginDelayedTransition(mRootView, changeBounds);
        mConstraintSet.applyTo(mRootView);
    }

}
