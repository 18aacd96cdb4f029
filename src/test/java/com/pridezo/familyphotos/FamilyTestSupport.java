/*
 * Helpers for the family photo picker tests. writeImages puts solid-colour PNGs under DCIM and
 * lists them through the nested Media provider; openPicker and pick drive PhotoSelection down to
 * one tile; waitFor pumps the main looper while background loading finishes. The file list is
 * static state shared between writeImages and Media.query, so each writeImages call replaces what
 * the provider returns. touch, tap and drag send synthetic MotionEvents straight to a view, and
 * count and decode let tests inspect saved images pixel by pixel.
 */
package com.pridezo.familyphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.R;
import com.pridezo.familyphotos.activity.PhotoSelection;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test images, a MediaStore that lists them, waiting and touches for the family photo tests. */
final class FamilyTestSupport {

    /** The "media" provider: the images table lists the files the test wrote. */
    public static class Media extends ContentProvider {
        /**
         * Static, so writeImages and whichever Media instance is registered share the same list.
         */
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Every query returns every file whatever the uri, selection or order, as absolute
            // path then byte length; the projection must have exactly two columns in that order or
            // addRow throws.
            for (File f : files) cursor.addRow(new Object[]{f.getAbsolutePath(), f.length()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Writes solid-colour PNGs into DCIM/folder, lists them in the media store, grants reading. */
    static List<File> writeImages(String folder, int... colors) throws IOException {
        // Files go under DCIM/<folder> in the external storage set for this test.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), folder);
        dir.mkdirs();
        List<File> out = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            // Each image is 60x60 in one colour, so count can check colours exactly;
            // writeImages("Trip", RED, BLUE) gives img0.png red and img1.png blue.
            Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            File file = new File(dir, "img" + i + ".png");
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            out.add(file);
        }
        // The list is replaced rather than added to, so a second call in one test leaves only the
        // newest images listed.
        Media.files.clear();
        Media.files.addAll(out);
        Robolectric.setupContentProvider(Media.class, "media");
        // Grants READ_MEDIA_IMAGES to the app so its checks for that permission pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        return out;
    }

    /** Runs the main looper (and lets background work finish) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // At most 1000 rounds, each idling the main looper by 20 ms of clock time and sleeping 5
        // ms of real time for other threads, which caps a wait at about 20 s of looper time.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Checked once more after the loop, so a condition that never held fails the test here.
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the picker, waits for the folders and opens the first one. */
    static PhotoSelection openPicker(Intent intent) {
        PhotoSelection picker = Robolectric.buildActivity(PhotoSelection.class, intent).setup().get();
        // The progress view turning GONE is taken as the sign that the folders have loaded.
        waitFor(() -> picker.findViewById(R.id.progress).getVisibility() == View.GONE);
        // Folder 0 is the first in the list; its thumbnail opens the grid that is checked next.
        item(picker.findViewById(R.id.galleryFoldersList), 0).findViewById(R.id.imgFolderThumbNail).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.linallImage).getVisibility());
        return picker;
    }

    /** Taps the file's tile in the open folder. */
    static void pick(PhotoSelection picker, File file) {
        GridView grid = picker.findViewById(R.id.photosGrid);
        int pos = 0;
        while (!file.equals(grid.getAdapter().getItem(pos))) pos++;
        final int p = pos;
        // setSelection scrolls the tile into layout; the click needs its child view, which exists
        // only while the tile is visible.
        grid.setSelection(p);
        waitFor(() -> p >= grid.getFirstVisiblePosition() && p <= grid.getLastVisiblePosition());
        // Child views are indexed from the first visible position, so the child index is p minus
        // that position.
        grid.performItemClick(grid.getChildAt(p - grid.getFirstVisiblePosition()), p, p);
    }

    /** The view of adapter position pos in a laid-out RecyclerView. */
    static View item(RecyclerView list, int pos) {
        // A holder exists only after layout has bound that position, so this waits for it.
        waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static void touch(View v, int action, float x, float y) {
        // Down time 0 and meta state 0; the event is recycled once the view has handled it.
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    static void tap(View v, float x, float y) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_UP, x, y);
    }

    static void drag(View v, float x, float y, float dx, float dy) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        // Two moves, halfway then full: from x 10 with dx 40 the events sit at 10, 30, 50 and 50.
        touch(v, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2);
        touch(v, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(v, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    /** How many pixels of the image have exactly this colour. */
    static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (bitmap.getPixel(x, y) == color) n++;
        return n;
    }

    static Bitmap decode(String path) throws IOException {
        try (FileInputStream in = new FileInputStream(path)) {
            // Returns null if the file's bytes are not an image.
            return BitmapFactory.decodeStream(in);
        }
    }
}
