/*
 * Tests the layout-collage flow in Robolectric. PicCollageActivity picks a photo count and a
 * layout, SelectPhotoActivity picks photos, and FrameDetailActivity edits, switches template and
 * saves to Share. The check of FrameImageUtils' templates runs without any activity.
 * MediaStoreProvider stands in for the media store, so inserted rows are what
 * SelectPhotoActivity's queries return. Real PNG files are written to DCIM, and waitFor alternates
 * short sleeps with main-looper idling until a condition holds.
 */
package com.pridezo.makeFrame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.R;
import com.pridezo.activity.PicCollageActivity;
import com.pridezo.activity.ShareActivity;
import com.pridezo.makeFrame.SelectPhotoActivity;
import com.pridezo.makeFrame.frame.FrameImageUtils;
import com.pridezo.makeFrame.model.TemplateItem;
import com.pridezo.makeFrame.utils.PhotoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CollageTest {

    /** The media store of the test: rows inserted are what queries return. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static, so rows outlive a test. A test that uses the provider clears them first.
         */
        static final ArrayList<ContentValues> rows = new ArrayList<>();

        public boolean onCreate() { return true; }

        /**
         * Selection, arguments and sort order are ignored: every row is returned, in insertion
         * order. Each requested column is read by name, and ContentValues.get gives null for a
         * column that a row lacks.
         */
        public Cursor query(Uri uri, String[] projection, String s, String[] a, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        public Uri insert(Uri uri, ContentValues values) {
            // IDs run 1, 2, 3 in insertion order. The returned URI carries the same number,
            // because rows.size() is read after the add.
            values.put(MediaStore.Images.Media._ID, rows.size() + 1);
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        public String getType(Uri uri) { return "image/png"; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static void idle() {
        // Runs every task currently queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background tasks finish and their results reach the main thread. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 20 ms, about 4 seconds. The final assert turns a timeout into a
        // failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String photo(String name, int color) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File file = new File(dir, name);
        // A 60 × 40 bitmap in one colour, saved losslessly as PNG so the colour survives decoding.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static String addToMediaStore(String path, long bucket, String album) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        // The bucket ID groups rows into albums, and the display name is the title the album list
        // shows.
        values.put(MediaStore.Images.Media.BUCKET_ID, bucket);
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
        values.put(MediaStore.Images.Media.DATE_TAKEN, 0L);
        org.robolectric.RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return path;
    }

    private static View item(RecyclerView list, int position, int id) {
        // The holder exists only for a bound, on-screen position; otherwise this throws a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void chooseLayoutOpensPickerThenEditorWithPickedPhotos() {
        PicCollageActivity activity = Robolectric.buildActivity(PicCollageActivity.class).setup().get();
        RecyclerView counts = activity.findViewById(R.id.rvCollageAlbums);
        RecyclerView layouts = activity.findViewById(R.id.rvCollages);
        // Ten photo-count choices. Position 1 is taken to mean two photos, which the layout count
        // below relies on.
        assertEquals(10, counts.getAdapter().getItemCount());
        // Four photos at start.
        assertEquals(View.VISIBLE, item(counts, 3, R.id.tvAlbumName).getVisibility());
        item(counts, 1, R.id.cvFirst).performClick();
        idle();
        int twoPhotoLayouts = 0;
        // The expected number of layouts is counted from template titles that start with
        // "collage_2_".
        for (TemplateItem t : FrameImageUtils.loadFrameImages(activity))
            if (t.getTitle().startsWith("collage_2_")) twoPhotoLayouts++;
        assertEquals(twoPhotoLayouts, layouts.getAdapter().getItemCount());

        item(layouts, 1, R.id.ivColumn2).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectPhotoActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(PicCollageActivity.REQUEST_SELECT_PHOTO, picker.requestCode);
        // The picker is asked for exactly as many photos as the chosen layout has slots, here 2.
        assertEquals(2, picker.intent.getIntExtra("imageCount", 0));

        // One photo for two slots: the other slot goes on empty.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectedImages", new ArrayList<>(Arrays.asList("/a.png"))));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(FrameDetailActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(2, editor.getIntExtra("imageInTemplateCount", 0));
        assertEquals(1, editor.getIntExtra("selectedTemplateIndex", -1));
        // The one returned path is padded with "" to the layout's 2 slots.
        assertEquals(Arrays.asList("/a.png", ""), editor.getStringArrayListExtra("imagePaths"));
    }

    @Test
    public void pickPhotosFromTheLargestAlbumFirst() throws Exception {
        // Registers the provider under the media store authority, so the content resolver's
        // inserts and queries reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        MediaStoreProvider.rows.clear();
        addToMediaStore(photo("one.png", Color.GREEN), 1, "Small");
        addToMediaStore(photo("red.png", Color.RED), 2, "Big");
        // Big has two photos and Small has one, so Big is expected first in the album list.
        String blue = addToMediaStore(photo("blue.png", Color.BLUE), 2, "Big");
        SelectPhotoActivity activity = Robolectric.buildActivity(SelectPhotoActivity.class,
                new Intent().putExtra("imageCount", 2)).setup().get();

        activity.findViewById(R.id.img_done).performClick();
        assertEquals(activity.getString(R.string.please_select_photo), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        RecyclerView albums = activity.findViewById(R.id.rlistView);
        waitFor(() -> albums.getAdapter() != null && albums.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Big", ((TextView) item(albums, 0, R.id.tv_title)).getText().toString());
        item(albums, 0, R.id.iv_icon).performClick();
        idle();
        GridView photos = activity.findViewById(R.id.gridView);
        assertEquals("Big", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        // Positions 0, 1, then 0 again. The third click meets the limit of 2 and gives the
        // you_need_photo toast, and the count stays 2/2.
        for (int i : new int[]{0, 1, 0}) photos.performItemClick(null, i, i);
        assertEquals(activity.getString(R.string.you_need_photo, 2), ShadowToast.getTextOfLatestToast());
        TextView count = activity.findViewById(R.id.imageCountView);
        assertEquals("2/2", count.getText().toString());

        RecyclerView selected = activity.findViewById(R.id.selectedImageRecyclerView);
        idle();
        // Deleting the first selected photo leaves only blue, the one path the result returns.
        item(selected, 0, R.id.deleteView).performClick();
        assertEquals("1/2", count.getText().toString());
        // Back (Activity.onBackPressed pops the framework back stack; Robolectric's shadow only
        // finishes) leaves the album's photos for the albums; the picked photos stay.
        activity.getFragmentManager().popBackStackImmediate();
        // After the pop, the title returns to the album-list label.
        assertEquals(activity.getString(R.string.label_select_photo),
                ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        activity.findViewById(R.id.img_done).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList(blue), shadowOf(activity).getResultIntent().getStringArrayListExtra("selectedImages"));
    }

    @Test
    public void editSwitchesTemplateKeepingPhotosAndSaves() throws Exception {
        String red = photo("red.png", Color.RED);
        String blue = photo("blue.png", Color.BLUE);
        // Two photos for three slots.
        Intent intent = new Intent().putExtra("imageInTemplateCount", 3).putExtra("frameImage", true)
                .putExtra("selectedTemplateIndex", 0)
                .putStringArrayListExtra("imagePaths", new ArrayList<>(Arrays.asList(red, blue, "")));
        FrameDetailActivity activity = Robolectric.buildActivity(FrameDetailActivity.class, intent).setup().get();
        idle();
        // Child 0 of containerLayout is the frame that holds the slot views and the sticker layer.
        ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.containerLayout)).getChildAt(0);
        int size = frame.getWidth();
        assertTrue(size > 0);
        assertEquals(4, frame.getChildCount()); // one wide slot over two, and the sticker layer

        // Gaps: the whole space along the edges, half of it on each side between slots.
        ((SeekBar) activity.findViewById(R.id.spaceBar)).setProgress(10);
        // Gap = progress × density. The edge margin is the whole gap, and a slot next to the
        // middle gets half. With a 400-pixel frame at density 1, the second slot's left margin is
        // round(200 + 5) = 205.
        float space = 10 * activity.getResources().getDisplayMetrics().density;
        ViewGroup.MarginLayoutParams first = (ViewGroup.MarginLayoutParams) frame.getChildAt(0).getLayoutParams();
        ViewGroup.MarginLayoutParams second = (ViewGroup.MarginLayoutParams) frame.getChildAt(2).getLayoutParams();
        assertEquals(Math.round(space), first.leftMargin);
        assertEquals(Math.round(size / 2f + space / 2), second.leftMargin);

        RecyclerView templates = activity.findViewById(R.id.templateView);
        templates.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(View.VISIBLE, item(templates, 1, R.id.selectedView).getVisibility());
        assertEquals(View.INVISIBLE, item(templates, 0, R.id.selectedView).getVisibility());
        // The picked template becomes the activity's selected item.
        assertEquals(activity.mTemplateItemList.get(1), activity.mSelectedTemplateItem);
        // A second switch keeps the two photos and the empty slot too.
        templates.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        ArrayList<String> kept = new ArrayList<>();
        for (PhotoItem p : activity.mSelectedTemplateItem.getPhotoItemList()) kept.add(p.imagePath);
        // Photos move to the new template in order, and the empty slot, given as "", is kept as
        // null.
        assertEquals(Arrays.asList(red, blue, null), kept);

        activity.findViewById(R.id.img_save).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("collage", share.getStringExtra("from"));
        File saved = new File(share.getStringExtra("path"));
        // Share gets tempSharePath, and the file must not be empty.
        assertEquals(FrameDetailActivity.tempSharePath, saved.getAbsolutePath());
        assertTrue(saved.length() > 0);
        // The folder My Work lists (fixed when the app's classes load, so maybe another test's).
        assertTrue(saved.getParent().endsWith(Environment.DIRECTORY_PICTURES + "/Family Photo Frame/PhotoEditorCollages"));
    }

    @Test
    public void everyLayoutOfNPhotosHasNSlotsCoveringTheSquare() {
        // Templates are loaded with a null context here.
        ArrayList<TemplateItem> templates = FrameImageUtils.loadFrameImages(null);
        Set<Set<String>> layouts = new HashSet<>();
        for (int n = 1; n <= 10; n++) {
            int found = 0;
            for (TemplateItem t : templates) {
                if (!t.getTitle().startsWith("collage_" + n + "_")) continue;
                // Titles for n photos must run collage_n_0, collage_n_1 and so on, with no gap,
                // and each must have n slots.
                assertEquals("collage_" + n + "_" + found++, t.getTitle());
                assertEquals(n, t.getPhotoItemList().size());
                float area = 0;
                Set<String> slots = new HashSet<>();
                for (PhotoItem p : t.getPhotoItemList()) {
                    area += p.bound.width() * p.bound.height();
                    slots.add(p.bound.toString());
                }
                // Slot bounds are fractions of the unit square, so their areas must add up to 1
                // within 1e-4.
                assertEquals(1f, area, 1e-4);
                // Each layout is a set of bound strings. add returns false for a set seen before,
                // for any n.
                assertTrue(layouts.add(slots)); // no layout twice
            }
            // Every photo count from 1 to 10 must have at least one layout.
            assertTrue(found > 0);
        }
    }
}
