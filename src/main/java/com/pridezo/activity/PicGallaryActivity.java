/*
 * Shows the device's images grouped into albums: a horizontal album strip above a four-column grid
 * of one album's photos. init runs getImagesList on the calling thread. getImagesList queries
 * MediaStore once for all images, then queries again for each new album to count and list its
 * photos, filling imageAlbumArray and the path-keyed hmImages map. setImageAdapter connects an
 * album index to the grid by looking up hmImages with that album's bucket_path, so the map must be
 * filled before any album is shown. A result from the image editor either opens EditorActivity
 * with the edited file or closes the screen.
 */
package com.pridezo.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.droidninja.imageeditengine.ImageEditor;
import com.google.android.gms.ads.AdSize;
import com.pridezo.R;
import com.pridezo.adapter.ImageAdapter;
import com.pridezo.adapter.ImagesAlbumAdapter;
import com.pridezo.extras.AppGlobals;
import com.pridezo.model.ImageAlbum;
import com.pridezo.model.ImageData;
import com.pridezo.utils.FontManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class PicGallaryActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView rvImages;
    private RecyclerView rvAlbumImages;
    private ImageAdapter adapter;
    private LinearLayout llAlbums;
    private LinearLayout llErrorMsg;
    /**
     * Maps an album's parent-folder path to its images with a positive size. Filled one album at a
     * time by getCoverImage.
     */
    private HashMap<String, ArrayList<ImageData>> hmImages;
    /**
     * One entry per MediaStore bucket, in the order each bucket first appears in the name-sorted
     * query.
     */
    private ArrayList<ImageAlbum> imageAlbumArray;
    private ImagesAlbumAdapter imagesListAdapter;
    /**
     * Replaced on every getCoverImage call; each finished list survives only as a value in
     * hmImages.
     */
    private ArrayList<ImageData> imageArray;
    private TextView tvOpenAlbums;
    private TextView tvClose;
    /**
     * True while llAlbums is hidden. onClick flips it and swaps the arrow icon to match.
     */
    private Boolean isAlbumOpen = true;
    /**
     * Sum of childCount over the albums found, reset at the start of each getImagesList call.
     */
    private int imageCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGlobals.updateLanguage(this);

        // From KitKat on, the navigation bar is hidden in sticky immersive mode and the status bar
        // gets dark icons.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);
        }
        setContentView(R.layout.activity_pic_gallary);

        init();
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080 px at
     * density 2.75 gives 392.7, which the int cast truncates to 392 dp.
     */
    private static AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive banner for orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public void init() {
        RelativeLayout rootView = findViewById(R.id.rootView);
        FontManager fontManager = new FontManager();
        fontManager.overrideFonts(getApplicationContext(), rootView);
        llErrorMsg = findViewById(R.id.llErrorMsg);
        tvClose = findViewById(R.id.tvClose);
        tvOpenAlbums = findViewById(R.id.tvOpenAlbums);
        rvImages = findViewById(R.id.rvImages);
        rvAlbumImages = findViewById(R.id.rvAlbumImages);
        llAlbums = findViewById(R.id.llAlbums);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        rvImages.setLayoutManager(mLayoutManager);

        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(PicGallaryActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rvAlbumImages.setLayoutManager(mLayoutManager2);

        imageAlbumArray = new ArrayList<>();

        imagesListAdapter = new ImagesAlbumAdapter(this, imageAlbumArray, this);
        rvAlbumImages.setAdapter(imagesListAdapter);

        // Runs synchronously, so imageAlbumArray is complete when the size check below runs.
        getImagesList(this);

        // The first album, alphabetically by bucket name, is shown by default. Without albums, the
        // grid and the album toggle are hidden.
        if (imageAlbumArray.size() > 0) {
            tvOpenAlbums.setText(imageAlbumArray.get(0).bucket_name);
            setImageAdapter(0);
            tvOpenAlbums.setOnClickListener(this);
            tvOpenAlbums.setVisibility(View.VISIBLE);
            llErrorMsg.setVisibility(View.GONE);
            rvImages.setVisibility(View.VISIBLE);
        } else {
            tvOpenAlbums.setVisibility(View.GONE);
            rvImages.setVisibility(View.GONE);
            llErrorMsg.setVisibility(View.VISIBLE);
        }
        tvClose.setOnClickListener(this);
    }

    /**
     * The index must be valid for imageAlbumArray. If hmImages has no list for that path, the
     * adapter receives null.
     */
    public void setImageAdapter(int index) {
        tvOpenAlbums.setText(imageAlbumArray.get(index).bucket_name);
        adapter = new ImageAdapter(this, hmImages.get(imageAlbumArray.get(index).bucket_path), this, "");
        rvImages.setAdapter(adapter);
    }

    /**
     * Builds the album list from a single MediaStore query sorted by bucket display name. Each
     * bucket's first row with a positive size creates an album and triggers two more queries, one
     * to count its images and one to list them. Later rows of that bucket only raise the album's
     * count. The progress dialog wraps the whole scan.
     */
    public void getImagesList(Activity context) {
        AppGlobals.showProgress(this, "Please wait while loading...");
        imageCount = 0;

        ArrayList<String> arrayName = new ArrayList<>();
        hmImages = new HashMap<>();
        Uri pictureURI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATA, MediaStore.Images.Media._ID,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.ImageColumns.SIZE,
                MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.MIME_TYPE

        };
        Cursor cursor = context.getContentResolver().query(pictureURI, projection, null, null,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
                        + " asc");
        // Clearing allows a rescan without keeping albums from an earlier call.
        if (imageAlbumArray.size() > 0) {
            imageAlbumArray.clear();
        }

        // No rows, or no cursor at all, leaves imageAlbumArray empty, which init treats as the
        // error case.
        if (cursor == null || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            rvAlbumImages.setVisibility(View.GONE);
            llErrorMsg.setVisibility(View.VISIBLE);
        } else {
            rvAlbumImages.setVisibility(View.VISIBLE);
            llErrorMsg.setVisibility(View.GONE);

            while (cursor.moveToNext()) {
                ImageAlbum albumPhoto = new ImageAlbum();

                albumPhoto.bucket_id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
                // arrayName and imageAlbumArray always grow together, so a bucket id's position in
                // arrayName is its album's position in imageAlbumArray.
                if (!arrayName.contains(albumPhoto.bucket_id)) {
                    albumPhoto.imageSize = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    // Rows with a null or non-positive size create no album and leave the bucket
                    // unseen. A later row of the same bucket with a real size can still create it.
                    if (albumPhoto.imageSize != null && Double.parseDouble(albumPhoto.imageSize) > 0) {
                        albumPhoto.bucket_name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                        String tempPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                        // The album is keyed by the folder of its first kept image.
                        // setImageAdapter later uses this same path to look the album up in
                        // hmImages.
                        albumPhoto.bucket_path = new File(tempPath).getParent();
                        albumPhoto.bucket_coverId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                        albumPhoto.imageWidth = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                        albumPhoto.imageHeight = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                        albumPhoto.imageDateModified = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                        albumPhoto.imageDateAdded = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
                        albumPhoto.imageType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE));

                        String[] project = new String[]{MediaStore.Images.ImageColumns.BUCKET_ID};
                        String selectionStatus = MediaStore.Images.ImageColumns.BUCKET_ID + "=?";
                        String[] selectionArg = new String[]{albumPhoto.bucket_id};

                        // This count query has no size filter, so childCount can exceed the number
                        // of images getCoverImage keeps for the album.
                        Cursor countCursor = context.getContentResolver().query(pictureURI, project, selectionStatus, selectionArg, null);

                        if (countCursor != null) {
                            albumPhoto.childCount = countCursor.getCount();
                            imageCount += albumPhoto.childCount;
                            countCursor.close();
                        }

                        // getCoverImage returns the shared hmImages map itself, so every album's
                        // hmImageData refers to the same map holding all albums.
                        albumPhoto.hmImageData = getCoverImage(albumPhoto.bucket_id, albumPhoto.bucket_path, context);

                        imageAlbumArray.add(albumPhoto);
                        arrayName.add(albumPhoto.bucket_id);
                    }
                } else {
                    // Reached for each further row of a bucket already seen; the index comes from
                    // the parallel arrayName list.
                    imageAlbumArray.get(arrayName.indexOf(albumPhoto.bucket_id)).count++;
                }

                // getImagesList is called from onCreate on the UI thread, where runOnUiThread runs
                // the update at once. The adapter is therefore refreshed once per cursor row.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imagesListAdapter.setImageData(imageAlbumArray);
                    }
                });
            }
            cursor.close();
        }
        AppGlobals.hideProgress(this);
    }

    /**
     * Lists every image in bucket AlbumId with a positive size and stores the list in hmImages
     * under albumPath. It returns the whole map rather than the new list.
     */
    public HashMap<String, ArrayList<ImageData>> getCoverImage(String AlbumId, String albumPath, Activity activity) {
        imageArray = new ArrayList<>();
        Uri pictureURI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = { MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.TITLE,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.ImageColumns.SIZE,
                MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.MIME_TYPE
        };

        String selectionStatus = MediaStore.Images.ImageColumns.BUCKET_ID + "=?";
        String[] selectionArg = new String[]{"" + AlbumId};

        Cursor cursor = activity.getContentResolver().query(pictureURI, projection,
                selectionStatus, selectionArg, null);
        // A null cursor skips the put, so that album gets no entry in hmImages.
        if (cursor != null && cursor.getCount() >= 0) {
            while (cursor.moveToNext()) {

                ImageData imageData = new ImageData();
                imageData.imageSize = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                if (imageData.imageSize != null && Double.parseDouble(imageData.imageSize) > 0) {
                    imageData.imageId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    imageData.imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    imageData.imageName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.TITLE));
                    imageData.imageWidth = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                    imageData.imageHeight = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                    imageData.imageDateModified = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                    imageData.imageSize = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    imageData.imageDateAdded = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
                    imageData.imageContentType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE));

                    imageArray.add(imageData);
                }
            }
            // Putting the list once the loop ends means an album with no qualifying images still
            // gets an empty list rather than no entry.
            hmImages.put(albumPath, imageArray);
            cursor.close();
        }
        return hmImages;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvOpenAlbums) {
            // The first tap opens the album strip with a down arrow; the next tap hides it again
            // with an up arrow.
            if (isAlbumOpen) {
                isAlbumOpen = false;
                llAlbums.setVisibility(View.VISIBLE);
                tvOpenAlbums.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_down_arrow), null);
            } else {
                isAlbumOpen = true;
                llAlbums.setVisibility(View.GONE);
                tvOpenAlbums.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_up_arrow), null);
            }
        } else if (id == R.id.tvClose) {
            finish();
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On RC_IMAGE_EDITOR, a successful result opens EditorActivity with the returned path and
        // closes this screen. A cancel also closes it. Any other result code leaves the screen
        // open.
        if (requestCode == ImageEditor.RC_IMAGE_EDITOR) {
            if (resultCode == RESULT_OK && data != null) {
                String filePath = data.getStringExtra(ImageEditor.EXTRA_EDITED_PATH);
                Intent intentNew = new Intent(PicGallaryActivity.this, EditorActivity.class);
                intentNew.putExtra("path", filePath);
                startActivity(intentNew);
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }
}
