/*
 * Serves MediaStore image rows from an in-memory list, with each row's bytes in the file its _data
 * column names. Tests register it under "media", fill it through writeImage and addImage, and can
 * set failReads. The app then queries, inserts, opens and deletes through the content resolver as
 * on a device. setupFileProvider re-creates the app's FileProvider over a single storage folder.
 * The nested DecodingMedia shadow makes MediaStore.Images.Media.getBitmap decode through openFile
 * instead of returning a blank bitmap.
 */
package com.pridezo.editor;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.pridezo.extras.AppGlobals;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** The device's MediaStore for the tests: image rows in memory, their bytes in the rows' _data files. */
public class MediaStoreFake extends ContentProvider {
    /**
     * Rows in insertion order; each row's _id is its one-based position at insert time, and query
     * returns rows in this order unless a sort is asked for.
     */
    final List<ContentValues> rows = new ArrayList<>();
    /** Makes every read of a row's bytes fail, as on a device whose storage went away. */
    boolean failReads;

    /** Robolectric's getBitmap gives a blank 100x100 bitmap; this decodes the stream as Android does. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
            // Opening through the resolver routes content uris to this provider's openFile, so
            // failReads also makes getBitmap throw.
            try (InputStream in = cr.openInputStream(url)) {
                // decodeStream returns null for bytes that are not an image instead of throwing.
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** Writes a w x h PNG in one colour with a red left half, so flips and crops show. */
    static File writeImage(File file, int w, int h, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Columns 0 to w/2 - 1 turn red: for w = 20 that is x 0..9, leaving x 10..19 in the given
        // colour; with an odd w = 5 only x 0..1 are red.
        for (int x = 0; x < w / 2; x++) for (int y = 0; y < h; y++) bitmap.setPixel(x, y, Color.RED);
        // Creates the album folder so callers can pass paths like Album/a1.png under a fresh
        // storage root.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The app's FileProvider as the manifest declares it, over one external storage folder as on a device
     * (Robolectric's external storage and public folders differ and change per test, while AppGlobals.DIR_PATH
     * and FileProvider's roots are fixed at first use).
     */
    static void setupFileProvider() {
        // AppGlobals.root's parent becomes the one storage root, so the app's fixed paths lie
        // inside the folders tests write to.
        Path base = new File(AppGlobals.root).getParentFile().toPath();
        ShadowEnvironment.setExternalStorageDirectory(base);
        // External storage and its public folders are both pointed at the same base, as on a
        // device.
        ShadowEnvironment.setExternalStoragePublicDirectory(base);
        // FileProvider caches its path roots per authority in this static map; emptying it makes
        // the next use build them against the folders just set instead of an earlier test's.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // GET_META_DATA brings the manifest's paths meta-data, which FileProvider needs to build
        // its roots.
        ProviderInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider("com.pridezo.provider", PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(FileProvider.class).create(info);
    }

    void addImage(File file, String bucketId, String bucketName) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.ImageColumns.BUCKET_ID, bucketId);
        row.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, bucketName);
        // _data holds the file path that openFile reads, and SIZE is taken from the file as
        // written.
        row.put(MediaStore.Images.ImageColumns.DATA, file.getPath());
        row.put(MediaStore.Images.ImageColumns.TITLE, file.getName());
        row.put(MediaStore.Images.ImageColumns.SIZE, file.length());
        // Goes through insert so the row gets its _id the same way as any row the app inserts.
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    ContentValues row(Uri uri) {
        // Linear match of the uri's trailing id against _id; an unknown id gives null.
        for (ContentValues row : rows) if (row.getAsLong("_id") == ContentUris.parseId(uri)) return row;
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues row : rows) {
            // Only a single "column = ?" selection is understood: the text before '=' names the
            // column and args[0] must equal its value as a string, e.g. "bucket_id = ?" with {"1"}
            // keeps the two Album A rows. A null selection keeps every row.
            if (selection == null || args[0].equals(row.getAsString(selection.split("=")[0].trim()))) found.add(row);
        }
        // Sorting uses only the first word of sortOrder as the column and compares values as
        // strings in ascending order, so a trailing DESC has no effect.
        if (sortOrder != null) found.sort(Comparator.comparing(r -> r.getAsString(sortOrder.split(" ")[0])));
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : found) {
            Object[] values = new Object[projection.length];
            // Columns the row lacks come back as null rather than failing.
            for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        // Ids count up from 1: the third insert gets _id 3, and the returned uri ends in /3.
        row.put("_id", rows.size() + 1L);
        // Rows the app inserts without a path get a cache-dir file named after their index, such
        // as media2, so openFile has a file to open for them.
        if (!row.containsKey("_data")) row.put("_data", new File(getContext().getCacheDir(), "media" + rows.size()).getPath());
        rows.add(row);
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Only an exact "r" is refused; writes and modes like "rw" still go through.
        if (failReads && mode.equals("r")) throw new FileNotFoundException();
        File file = new File(row(uri).getAsString("_data"));
        // Parent folders are made first so writing to a new row's path works.
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Reports one changed row without changing anything.
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return rows.remove(row(uri)) ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }
}
