/*
 * Home screen that sends the user to the frame, collage, saved-work and settings screens, and
 * holds back the collage and saved-work screens until storage or media-image permission is
 * granted. Native and banner ads load only when consent allows it. A back press, or a return from
 * sharing, can show a rating dialog that either opens the store listing or posts encrypted
 * feedback. The `type` field carries the chosen screen from onClick to onRequestPermissionsResult,
 * so it must be set before a permission request. Camera capture records its target file in
 * cameraFilePath, which onActivityResult passes to the image editor, whose result opens
 * EditorActivity.
 */
package com.pridezo.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.calsavik.adsutils.AdsEnum;
import com.calsavik.adsutils.AdsUtils;
import com.calsavik.adsutils.AperoAppAdsUtils;
import com.droidninja.imageeditengine.ImageEditor;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fuzzproductions.ratingbar.RatingBar;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pridezo.R;
import com.pridezo.ads.AdManager;
import com.pridezo.ads.GoogleMobileAdsConsentManager;
import com.pridezo.extras.AppGlobals;
import com.pridezo.familyphotos.activity.ChooseFrame;
import com.pridezo.utils.CryptLib;
import com.pridezo.utils.FontManager;
import com.pridezo.utils.PreferenceManager;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener, GoogleMobileAdsConsentManager.OnConsentFormDismissedListener {

    /**
     * Home-screen tiles, bound and given this activity as click listener in init.
     */
    RelativeLayout lin_mywork, lin_rateus, lin_shareus, btn_familyphoto, btn_photocollage;
    /**
     * Set by onClick to "photo", "collage" or "myWork" before a permission request, and read in
     * onRequestPermissionsResult to pick the screen to open once access is granted.
     */
    private String type;
    /**
     * Request codes must differ from each other because onActivityResult and
     * onRequestPermissionsResult dispatch on them; 100 and 101 appear in both switches.
     */
    private static final int CAMERA_REQUEST_CODE = 104;
    ImageView btnSetting;
    RelativeLayout rootView;
    private static final int GALLERY_REQUEST_CODE = 103;
    private static final int READ_WRITE_PERMISSION_REQ = 100;
    private static final int READ_WRITE_CAMERA_PERMISSION_REQ = 101;
    /**
     * Absolute path of the file most recently made by createImageFile; empty until the first
     * capture, and left unchanged if creating the file fails.
     */
    private String cameraFilePath = "";
    private String TAG = "TAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling and language are applied before setContentView, so they are set
        // before the layout is inflated.
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        PreferenceManager.setLightStatusBarColorRandom(decorView, MainActivity.this);
        AppGlobals.updateLanguage(this);
        setContentView(R.layout.activity_main_two_test);
        requestNotificationPermission();
        setOnConsentFormDismissedListener(this);
        AdManager.APP_OPEN_APP = true;
        // Objects.equals tolerates a missing "from" extra (null) without throwing; the dialog is
        // opened with "share" so its "not now" button only dismisses instead of exiting.
        if (Objects.equals(getIntent().getStringExtra("from"), "share")) {
            if (!PreferenceManager.GetRateIt()) {
                if (AdsUtils.isNetworkAvailable(this)) {
                    showDialog("share");
                }
            }
        }
        // init binds the tiles and listeners; it does not depend on ads, so it runs regardless of
        // consent.
        init();

        // Ads are requested only when the consent manager allows it; on a later dismissal of the
        // consent form nothing is reloaded, because OnConsentFormDismissed is empty.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            AperoAppAdsUtils.preLoadLanguageNativeAd(this);
            showNativeAd();
            loadBanner();
        }
    }

    /**
     * Passes the container, shimmer placeholder and frame to the ad helper when online; offline,
     * the container is made INVISIBLE, which keeps its layout space instead of collapsing it.
     */
    private void showNativeAd() {
        FrameLayout frameNative = findViewById(R.id.nativeView);
        ShimmerFrameLayout shimmerFrameLayoutNative = findViewById(R.id.layoutShimmer);
        RelativeLayout loutAdsContainer = findViewById(R.id.loutAdsContainer);
        if (AdsUtils.isNetworkAvailable(this)) {
            AperoAppAdsUtils.handleLoadNativeAd(this, AdsEnum.AperoAdsPageType.NATIVE_MAIN_PAGE, loutAdsContainer, shimmerFrameLayoutNative, frameNative);
        } else {
            loutAdsContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Static check of the active network only: returns false when there is no active network,
     * unlike the private overload below, which scans every network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Stores the display height and width in static PreferenceManager fields, then binds and wires
     * the clickable tiles and applies fonts across the rootView tree.
     */
    public void init() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        PreferenceManager.height = displayMetrics.heightPixels;
        PreferenceManager.width = displayMetrics.widthPixels;

        btn_familyphoto = findViewById(R.id.btn_familyphoto);
        btn_photocollage = findViewById(R.id.btn_photocollage);
        lin_mywork = findViewById(R.id.lin_mywork);
        lin_shareus = findViewById(R.id.lin_shareus);
        lin_rateus = findViewById(R.id.lin_rateus);
        btnSetting = findViewById(R.id.btnSetting);

        btn_familyphoto.setOnClickListener(this);
        btn_photocollage.setOnClickListener(this);
        lin_mywork.setOnClickListener(this);
        lin_shareus.setOnClickListener(this);
        lin_rateus.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
        // Tints the settings icon black regardless of its drawable color.
        btnSetting.setColorFilter(ContextCompat.getColor(this, R.color.black));

        rootView = findViewById(R.id.rootView);
        FontManager fontManager = new FontManager();
        fontManager.overrideFonts(getApplicationContext(), rootView);
    }

    /**
     * An empty grantResults means the request was cancelled, and then nothing opens. The result
     * indices follow the order of the permissions passed to requestPermissions in onClick.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case READ_WRITE_PERMISSION_REQ:
                if (grantResults.length > 0) {
                    // On API 33 and above onClick asks only for READ_MEDIA_IMAGES, so just
                    // grantResults[0] is read; on a grant "photo" opens ChooseFrame here but
                    // PicGallaryActivity on older versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            if (type.equals("photo")) {
                                startActivity(new Intent(MainActivity.this, ChooseFrame.class));
                            } else if (type.equals("collage")) {
                                startActivity(new Intent(MainActivity.this, PicCollageActivity.class));
                            } else if (type.equals("myWork")) {
                                startActivity(new Intent(this, Myworkscreen.class));
                            }
                        } else {
                            // If the system would still show a rationale, the user only declined,
                            // so a toast is enough; otherwise further requests would be
                            // auto-denied, and showSettingsDialog sends them to settings.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.READ_MEDIA_IMAGES)) {
                                Toast.makeText(this, "You must have to allow permission to make feature work better.", Toast.LENGTH_SHORT).show();
                            } else {
                                showSettingsDialog();
                            }
                        }
                    } else {
                        // Index 0 is READ_EXTERNAL_STORAGE and index 1 is WRITE_EXTERNAL_STORAGE,
                        // matching the array order in onClick; both must be granted.
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                            if (type.equals("photo")) {
                                startActivity(new Intent(this, PicGallaryActivity.class));
                            } else if (type.equals("collage")) {
                                startActivity(new Intent(MainActivity.this, PicCollageActivity.class));
                            } else if (type.equals("myWork")) {
                                startActivity(new Intent(this, Myworkscreen.class));
                            }
                        } else {
                            // The toast appears only when a rationale applies to both storage
                            // permissions; if either one is blocked, the settings dialog is shown
                            // instead.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                Toast.makeText(this, "You must have to allow permission to make feature work better.", Toast.LENGTH_SHORT).show();
                            } else {
                                showSettingsDialog();
                            }
                        }
                    }
                }
                break;
            // Capture starts only when every expected result is granted: two entries on API 33 and
            // above, three below; a denial is handled the same way as above, but keyed on the
            // CAMERA rationale.
            case READ_WRITE_CAMERA_PERMISSION_REQ:
                if (grantResults.length > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                            captureFromCamera();
                        } else {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.CAMERA)) {
                                Toast.makeText(this, "You must have to allow permission to make feature work better.", Toast.LENGTH_SHORT).show();
                            } else {
                                showSettingsDialog();
                            }
                        }
                    } else {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                            captureFromCamera();
                        } else {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.CAMERA)) {
                                Toast.makeText(this, "You must have to allow permission to make feature work better.", Toast.LENGTH_SHORT).show();
                            } else {
                                showSettingsDialog();
                            }
                        }
                    }
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera and editor cases act on a result; the other cases fall through to break.
        switch (requestCode) {
            case READ_WRITE_PERMISSION_REQ:
                if (type.equals("photo")) {

                } else if (type.equals("collage")) {

                }
                break;
            case READ_WRITE_CAMERA_PERMISSION_REQ:

                break;
            case GALLERY_REQUEST_CODE:
                if (resultCode == RESULT_OK) {

                }
                break;
            // The camera app writes the full image to the EXTRA_OUTPUT file, so data is not read
            // here; cameraFilePath, set by createImageFile before the launch, names that file. The
            // editor's result comes back under case RC_IMAGE_EDITOR.
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // The editor opens on the path recorded by createImageFile, so that call must
                    // have run before the camera was launched.
                    new ImageEditor.Builder(this, cameraFilePath)
                            .disable(2)
                            .disable(1)
                            .open();
                }
                break;
            // result of the image editor opened above
            case ImageEditor.RC_IMAGE_EDITOR:
                if (resultCode == RESULT_OK && data != null) {
                    String path = data.getStringExtra(ImageEditor.EXTRA_EDITED_PATH);
                    Intent editorIntent = new Intent(this, EditorActivity.class);
                    editorIntent.putExtra("path", path);
                    // CLEAR_TASK with NEW_TASK empties the current task before EditorActivity
                    // starts, so this home screen is not kept behind the editor.
                    editorIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(editorIntent);
                }
                break;
        }
    }

    private void pickFromGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, GALLERY_REQUEST_CODE);
    }

    @Override
    protected void onResume() {
        // Styling and language are reapplied each time the screen comes back to the front, so
        // changes made while another screen was on top show here too.
        super.onResume();
        View decorView = getWindow().getDecorView();
        PreferenceManager.setLightStatusBarColorRandom(decorView, MainActivity.this);
        AppGlobals.updateLanguage(this);
    }

    private void captureFromCamera() {
        // createImageFile is called before the intent is sent, because it records cameraFilePath
        // as a side effect. If it returns null, building the Uri throws, the catch prints the
        // error, and the camera is not launched.
        try {
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            /*Create a file to store the image*/
            Uri photoURI;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoURI = FileProvider.getUriForFile(this, "com.pridezo.provider", createImageFile());
            } else {
                photoURI = Uri.fromFile(createImageFile());
            }

            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // Grants the camera app read access to the content Uri; any exception in this method
            // is printed and nothing is launched.
            captureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(captureIntent, CAMERA_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private File createImageFile() {
        // The timestamp goes into the prefix, and File.createTempFile adds a random run of digits
        // before ".png", so two captures in the same second still get distinct names.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "PhotoEditorEditor" + "_" + timeStamp;
        File image = null;

        try {
            // The target is the Camera folder under the public DCIM directory; mkdirs creates
            // missing parents, and its return value is not checked.
            File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");

            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }

            image = File.createTempFile(imageFileName,  /* prefix */
                    ".png",         /* suffix */
                    storageDir      /* directory */);

            // Recorded only after the file exists; on any exception the method returns null and
            // the earlier path stays.
            cameraFilePath = image.getAbsolutePath();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return image;
    }

    @Override
    public void onClick(View v) {
        // Family photo opens ChooseFrame straight away, with no permission check; collage and
        // saved work check media access first, and the other tiles open external or settings
        // screens.
        switch (v.getId()) {
            case R.id.btn_familyphoto:
                type = "photo";
                startActivity(new Intent(this, ChooseFrame.class));
                break;
            case R.id.btn_photocollage:
                type = "collage";
                int readPermission_Photo = ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                // On API 33 and above the gating permission is READ_MEDIA_IMAGES, and below it is
                // WRITE_EXTERNAL_STORAGE; only this value decides whether the screen opens.
                int writePermission_Photo = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ? ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_MEDIA_IMAGES) : ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // Below API 23 permissions are granted at install time, so the collage screen
                // opens without a runtime check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    startActivity(new Intent(MainActivity.this, PicCollageActivity.class));
                } else {
                    if (writePermission_Photo == PackageManager.PERMISSION_GRANTED) {
                        startActivity(new Intent(MainActivity.this, PicCollageActivity.class));
                    } else {
                        // The permission array set here fixes the grantResults indices that
                        // onRequestPermissionsResult reads for READ_WRITE_PERMISSION_REQ.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                    READ_WRITE_PERMISSION_REQ);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    READ_WRITE_PERMISSION_REQ);
                        }
                    }
                }
                break;

            case R.id.lin_mywork:
                type = "myWork";
                int readPermission = ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                // Same gate as the collage branch, with "myWork" stored so the result handler
                // opens Myworkscreen after a grant.
                int writePermission = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ? ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_MEDIA_IMAGES) : ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    startActivity(new Intent(MainActivity.this, Myworkscreen.class));
                } else {
                    if (writePermission == PackageManager.PERMISSION_GRANTED) {
                        startActivity(new Intent(MainActivity.this, Myworkscreen.class));
                    } else {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                    READ_WRITE_PERMISSION_REQ);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    READ_WRITE_PERMISSION_REQ);
                        }
                    }
                }
                break;
            case R.id.lin_rateus:
                RateUsApp();
                break;
            case R.id.lin_shareus:
                ShareApplink();
                break;
            case R.id.btnSetting:
                GoToSetting();
                break;
        }
    }

    /**
     * Builds a plain-text message with the store listing address for the fixed package id and
     * shows a chooser; any exception is ignored, so nothing happens when sharing fails.
     */
    public void ShareApplink() {
        try {
            final String appName = this.getResources().getString(R.string.app_name);
            final String url = "com.pridezo";
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, appName);
            String shareMessage = "\nLet me recommend you this application\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + url + "\n\n";
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
        }
    }

    /**
     * Tries the market scheme first; when no app handles it, ActivityNotFoundException triggers
     * the web listing for this app's own package name.
     */
    public void RateUsApp() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public void GoToSetting() {
        Intent intent = new Intent(this, SettingActivity.class);
        startActivity(intent);
    }

    /**
     * super is not called, so back never closes the screen directly; leaving always goes through
     * RateMe and its dialogs.
     */
    @Override
    public void onBackPressed() {
        RateMe();
    }

    /**
     * The rating dialog appears only when the user has not rated yet and a network is available;
     * in every other case the exit confirmation is shown.
     */
    private void RateMe() {
        if (!PreferenceManager.GetRateIt()) {
            if (AdsUtils.isNetworkAvailable(this)) {
                showDialog("main");
            } else {
                DialogExitApp();
            }
        } else {
            DialogExitApp();
        }
    }

    /**
     * Yes ends every activity in the task with finishAffinity and then stops the process with
     * System.exit(0); no only dismisses. Both buttons restyle the status bar, and any exception
     * while building the dialog is ignored.
     */
    public void DialogExitApp() {
        try {
            new AlertDialog.Builder(this, R.style.Theme_MyApp_Dialog_Alert).setTitle("").setMessage(R.string.are_you_sure_you_want_to_exit).setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            View decorView = getWindow().getDecorView();
                            PreferenceManager.setLightStatusBarColorRandom(decorView, MainActivity.this);
                            finishAffinity();
                            System.exit(0);
                        }
                    }).setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            View decorView = getWindow().getDecorView();
                            PreferenceManager.setLightStatusBarColorRandom(decorView, MainActivity.this);
                            dialog.dismiss();
                        }
                    }).show();
        } catch (Exception e) {
        }
    }

    /**
     * `from` decides only what "not now" does: "share" dismisses, and any other value, "main" from
     * RateMe, exits the app.
     */
    private void showDialog(String from) {
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);

        dialog.setCancelable(true);
        dialog.setContentView(R.layout.rating_dialog);
        final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.windowAnimations = R.style.popup_window_animation;

        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);
        TextView notNow = dialog.findViewById(R.id.notNow1);
        notNow.setVisibility(View.VISIBLE);
        final EditText feedback = dialog.findViewById(R.id.feedback);
        final TextView title = dialog.findViewById(R.id.title_txt);
        title.setText(R.string.like_family_photo_collage);
        final LinearLayout feedback_layout = dialog.findViewById(R.id.feedback_layout);
        final LinearLayout feeback_layout_submit = dialog.findViewById(R.id.feeback_layout_submit);
        final LinearLayout rate_submit_layout = dialog.findViewById(R.id.rate_submit_layout);
        final ImageView emoji = dialog.findViewById(R.id.emoji);
        final RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        // A one-element array lets the anonymous listeners below update the rating from an
        // effectively final local. It starts at 5, so pressing the button without touching the bar
        // takes the store path.
        final float[] floatrating = {5.0f};
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.e(TAG, "onRatingChanged: rating" + rating);
                floatrating[0] = rating;
                // Only the exact values 1 to 5 change the emoji; a fractional rating such as 3.5
                // keeps the previous image.
                if (rating == 1) {
                    emoji.setImageResource(R.drawable.emoji_1);
                } else if (rating == 2) {
                    emoji.setImageResource(R.drawable.emoji_2);
                } else if (rating == 3) {
                    emoji.setImageResource(R.drawable.emoji_3);
                } else if (rating == 4) {
                    emoji.setImageResource(R.drawable.emoji_4);
                } else if (rating == 5) {
                    emoji.setImageResource(R.drawable.emoji_5);
                }
                // Above 3 the feedback form is hidden and the rate layout shown; at 3 or below
                // nothing changes until the button is pressed, which then switches to the feedback
                // form.
                if (!(rating <= 3)) {
                    feedback_layout.setVisibility(View.GONE);
                    rate_submit_layout.setVisibility(View.VISIBLE);
                    feeback_layout_submit.setVisibility(View.GONE);
                }
            }
        });

        final TextView button = dialog.findViewById(R.id.button);
        final TextView tvMessage = dialog.findViewById(R.id.msg1);
        final TextView submit = dialog.findViewById(R.id.submit);
        final TextView text_quote = dialog.findViewById(R.id.text_quote);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the private all-networks check. For example, rating 2 shows the feedback
                // form and locks the bar, while rating 4 opens the store, marks the app rated and
                // closes the dialog.
                boolean connected = isNetworkAvailable();
                if (connected) {
                    if (floatrating[0] <= 3) {
                        tvMessage.setText(String.format(getResources().getString(R.string.feedback_txt), getResources().getString(R.string.app_name)));
                        title.setText(R.string.your_opinion_matters_to_us);
                        tvMessage.setGravity(Gravity.CENTER);

                        title.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tools_theme));
                        submit.setVisibility(View.VISIBLE);
                        rate_submit_layout.setVisibility(View.GONE);
                        ratingBar.setVisibility(View.VISIBLE);
                        // The bar is disabled so the rating sent with the feedback cannot change
                        // after the form appears.
                        ratingBar.setClickable(false);
                        ratingBar.setEnabled(false);
                        feedback_layout.setVisibility(View.VISIBLE);
                        feeback_layout_submit.setVisibility(View.VISIBLE);
                    } else {
                        /**
                         * on rate us click google play open
                         */
                        showRateUsPlayStore();
                        // Marking the app rated keeps RateMe and onCreate from showing this dialog
                        // again.
                        PreferenceManager.PutRateIt(true);
                        View decorView = getWindow().getDecorView();
                        PreferenceManager.setLightStatusBarColorRandom(decorView, MainActivity.this);
                        dialog.dismiss();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_turn_on_internet_connection), Toast.LENGTH_LONG).show();
                }
            }
        });

        notNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a share the user stays on the home screen; after a back press "not now"
                // quits the app entirely, like the exit dialog's yes.
                if (Objects.equals(from, "share")) {
                    dialog.dismiss();
                    View decorView = getWindow().getDecorView();
                    PreferenceManager.setLightStatusBarColorRandom(decorView, MainActivity.this);
                } else {
                    dialog.dismiss();
                    View decorView = getWindow().getDecorView();
                    PreferenceManager.setLightStatusBarColorRandom(decorView, MainActivity.this);
                    finishAffinity();
                    System.exit(0);
                }
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = feedback.getText().toString();
                // Empty text is ignored and the dialog stays open; the length is checked before
                // trimming, and feedbacksubmit trims the text before sending.
                if (text.length() != 0) {
                    feedbacksubmit(floatrating[0], text);
                    // The app is marked rated as soon as the request is queued, whether or not the
                    // post later succeeds.
                    PreferenceManager.PutRateIt(true);
                    // The handler is created on the main thread, so the dismissal and toast run
                    // there 200 ms later, while the HTTP request continues on its own.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            View decorView = getWindow().getDecorView();
                            PreferenceManager.setLightStatusBarColorRandom(decorView, MainActivity.this);
                            dialog.dismiss();
                            Toast.makeText(MainActivity.this, getResources().getString(R.string.thank_you_for_valuable_feedback), Toast.LENGTH_SHORT).show();
                        }
                    }, 200);
                }
            }
        });

        dialog.show();
    }

    @Override
    public void OnConsentFormDismissed() {

    }

    /**
     * Uses resourceId when the attribute points at a resource, and otherwise the raw data of the
     * TypedValue, and passes that value to ContextCompat.getColor.
     */
    private int resolveThemeColor(int attr) {
        TypedValue typedValue = resolveThemeAttr(attr);
        @ColorInt int colorRes = typedValue.resourceId != 0 ? typedValue.resourceId : typedValue.data;
        return ContextCompat.getColor(this, colorRes);
    }

    @NonNull
    private TypedValue resolveThemeAttr(int attr) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getTheme();
        // resolveRefs set to true follows attribute references through to their final value.
        theme.resolveAttribute(attr, typedValue, true);
        return typedValue;
    }

    /**
     * Opens the market listing for the fixed package id; any exception switches to the web listing
     * over http.
     */
    private void showRateUsPlayStore() {
        try {
            Uri uri = Uri.parse("market://details?id=" + "com.pridezo");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        } catch (Exception e) {
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + "com.pridezo");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        }
    }

    /**
     * Returns true as soon as any network reports CONNECTED; a missing connectivity service or a
     * null array gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        if (netInfo != null) {
            for (NetworkInfo ni : netInfo) {
                if (ni.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Body before encryption is a JSON object such as
     * {"package":"com.pridezo","star":2.0,"text":"too slow"}; the float rating widens to
     * a double. It is encrypted with a random IV and the encryption_key string and posted as
     * text/plain to feedback_url. If put throws, the fields added before the failure are still
     * sent. Failures here are only printed.
     */
    private void feedbacksubmit(float rating, String feed) {
        AsyncHttpClient client = new AsyncHttpClient();
        // This header goes with every request made by this client.
        client.addHeader("id", "YOUR_REVIEW_SERVICE_ID");
        RequestParams params = new RequestParams();
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("package", "com.pridezo");
            jsonParams.put("star", rating);
            // The text is trimmed here, so padding typed around the feedback is not sent.
            jsonParams.put("text", feed.trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "feedbacksubmit: " + jsonParams.toString());

        try {
            CryptLib cryptLib = new CryptLib();
            String cipherText = cryptLib.encryptPlainTextWithRandomIV(jsonParams.toString(), getResources().getString(R.string.encryption_key));
            ByteArrayEntity entity = new ByteArrayEntity(cipherText.getBytes());
            Log.e(TAG, "feedbacksubmit: rating" + cipherText);
            // The decrypted copy is only logged as a round-trip check; the entity posted is the
            // ciphertext built above.
            String decryptedText = cryptLib.decryptCipherTextWithRandomIV(cipherText, getResources().getString(R.string.encryption_key));
            Log.e(TAG, "feedbacksubmit: rating" + decryptedText);
            // GetFeedbackUrl shows a progress dialog while the post runs and finishes this
            // activity if the post fails.
            client.post(MainActivity.this, getResources().getString(R.string.feedback_url), entity, "text/plain", new GetFeedbackUrl(MainActivity.this));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a picked Uri to a file path, or returns null when none can be found; any exception
     * is logged and also gives null.
     */
    public static String getFilePath(Context context, Uri mediaUri) {
        try {
            String filePath = null;
            String selection = null;
            String[] selectionArgs = null;
            // Document Uris are rewritten first: external storage gives a direct path, while
            // downloads and media Uris are turned into content Uris for the query below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context.getApplicationContext(), mediaUri)) {
                if (isExternalStorageDocument(mediaUri)) {
                    final String docId = DocumentsContract.getDocumentId(mediaUri);
                    final String[] split = docId.split(":");
                    // For docId "primary:Pictures/a.png", split[1] is "Pictures/a.png", which is
                    // appended to the external storage root; only the text between the first and
                    // second colon is kept.
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                } else if (isDownloadsDocument(mediaUri)) {
                    final String id = DocumentsContract.getDocumentId(mediaUri);
                    // The document id must parse as a long; a non-numeric id throws
                    // NumberFormatException, which the outer catch turns into null.
                    mediaUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } else if (isMediaDocument(mediaUri)) {
                    final String docId = DocumentsContract.getDocumentId(mediaUri);
                    final String[] split = docId.split(":");
                    final String type = split[0];
                    if ("image".equals(type)) {
                        mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    // For docId "image:42", the images collection is queried with _id=? and the
                    // argument "42"; an unknown type leaves the document Uri in place but still
                    // adds the selection.
                    selection = "_id=?";
                    selectionArgs = new String[]{
                            split[1]
                    };
                }
            }
            if ("content".equalsIgnoreCase(mediaUri.getScheme())) {
                // For the isGooglePhotosUri authority the last path segment is returned as the
                // path, without a query.
                if (isGooglePhotosUri(mediaUri)) {
                    return mediaUri.getLastPathSegment();
                }
                String[] projection = {
                        MediaStore.Images.Media.DATA
                };
                // A null cursor or a missing DATA column throws inside the try; it is printed, and
                // filePath stays null.
                try (Cursor cursor = context.getContentResolver().query(mediaUri, projection, selection, selectionArgs, null)) {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(column_index);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("file".equalsIgnoreCase(mediaUri.getScheme())) {
                filePath = mediaUri.getPath();
            }
            return filePath;
        } catch (Exception e) {
            Log.e("TAG-get path error", e.getMessage());
            e.printStackTrace();

        }
        return null;
    }


    /**
     * Each helper compares the authority against a fixed provider name; a null authority gives
     * false, because equals is called on the literal.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * Same online and offline pattern as showNativeAd, but the container is set VISIBLE explicitly
     * before the banner loads.
     */
    public void loadBanner() {
        FrameLayout adContainerView = findViewById(R.id.adcontainer);
        if (AdsUtils.isNetworkAvailable(this)) {
            adContainerView.setVisibility(View.VISIBLE);
            AperoBannerAdView bannerView = findViewById(R.id.bannerView);
            AperoAppAdsUtils.handleLoadBannerAd(this, AdsEnum.AperoAdsPageType.BANNER_MAIN_SCREEN_PAGE, bannerView, null);
        } else {
            adContainerView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * An inner class, so it uses the outer TAG and getResources. The HTTP client calls onStart,
     * then onSuccess or onFailure, then onFinish.
     */
    class GetFeedbackUrl extends DataAsyncHttpResponseHandler {
        ProgressDialog pd;
        Activity activity;

        /**
         * The progress dialog is built here but shown only when the request starts, in onStart.
         */
        public GetFeedbackUrl(MainActivity mainActivity) {
            this.pd = new ProgressDialog(mainActivity);
            this.activity = mainActivity;
        }

        @Override
        public void onStart() {
            super.onStart();
            pd.setMessage("submiting");
            pd.show();
        }

        @Override
        public void onFinish() {
            // The dialog is only dismissed while the activity is not destroyed, so a window that
            // is already gone is not touched; onFailure may have finished the activity already.
            if (pd != null && pd.isShowing() && !activity.isDestroyed()) {
                pd.dismiss();
            }
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseData) {
            // The response body is expected to be ciphertext under the same key; the decrypted
            // text is only printed, and a decryption failure is printed without affecting the
            // flow.
            Log.e(TAG, "onSuccess: responsedata" + new String(responseData) + "code" + statusCode);
            try {
                try {
                    CryptLib cryptLib = new CryptLib();
                    String decryptedText = cryptLib.decryptCipherTextWithRandomIV(new String(responseData), getResources().getString(R.string.encryption_key));
                    System.out.println("==de=>>" + decryptedText);
                } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Dismissed here while the activity is not finishing; onFinish checks again for the
            // cases this one skips.
            if (pd != null && pd.isShowing() && !activity.isFinishing()) {
                pd.dismiss();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseData, Throwable error) {
            // Logging a failure and finishing the activity are both inside the try, so any
            // exception, including one from a null error, is swallowed.
            try {
                Log.e(TAG, "onFailure: responsedata" + error.getMessage());
                activity.finish();
            } catch (Exception e) {

            }
        }

    }

}
