/*
 * Robolectric tests with native graphics for the photo editor: opening an image, adjustment
 * sliders, crop, text, background, rotate and flip, saving and leaving. setUp installs
 * MediaStoreFake as the "media" provider, along with a FileProvider, writes a 200x150 test image,
 * and runs AsyncTasks inline so results are ready right after each click. Helpers open the editor,
 * read the displayed bitmap through the static ivEditableImg, select tabs and bind list rows
 * directly. Each test then checks pixels, saved rows or started intents.
 */
package com.pridezo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.google.android.material.tabs.TabLayout;
import com.pridezo.R;
import com.pridezo.activity.EditorActivity;
import com.pridezo.activity.ShareActivity;
import com.pridezo.extras.AppGlobals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MediaStoreFake.DecodingMedia.class)
public class EditorTest {
    /**
     * The tests read x = 150 as lying in the blue part of the 200-wide test image, and x = 100 as
     * the edge where blur mixes red and blue.
     */
    private static final int BLUE_PIXEL_X = 150, EDGE_X = 100;
    private File image;
    private MediaStoreFake media;
    private EditorActivity activity;

    @Before
    public void setUp() throws IOException {
        MediaStoreFake.setupFileProvider();
        media = Robolectric.setupContentProvider(MediaStoreFake.class, "media");
        image = MediaStoreFake.writeImage(new File(AppGlobals.DIR_PATH, "test.png"), 200, 150, Color.BLUE);
        // AsyncTasks run on the calling thread, so edits and saves finish before the click
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private EditorActivity open() {
        // Each call builds a new editor for the test image. ivEditableImg is static, so shown()
        // reads the most recently opened one.
        activity = Robolectric.buildActivity(EditorActivity.class, new Intent().putExtra("path", image.getPath())).setup().get();
        return activity;
    }

    private Bitmap shown() {
        return ((BitmapDrawable) EditorActivity.ivEditableImg.getSource().getDrawable()).getBitmap();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void tab(int position) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(position).select();
    }

    /** Binds row `position` of a list as the list would and returns its view. */
    static View row(View list, int position) {
        // Creates and binds a holder outside any layout pass, so clicks reach the listeners the
        // adapter sets in bind. View type 0 is passed for every list.
        RecyclerView rv = (RecyclerView) list;
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Depth-first search that includes the root. Returns the first view of the type, or null if
     * none is found.
     */
    static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void tap(View view, float x, float y) {
        // A down and an up at the same local point, 50 ms apart, which the view handles as a tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the text dialog from the first font and adds `text`. */
    private AlertDialog addText(String text) {
        // Tab 2 holds the fonts. The dialog is returned with the text typed but not confirmed.
        tab(2);
        row(activity.findViewById(R.id.rvFonts), 0).findViewById(R.id.tvName).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etText)).setText(text);
        return dialog;
    }

    @Test
    public void opensTheImageAndShowsTheGuideOnce() {
        open();
        assertEquals(200, shown().getWidth());
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        guide.findViewById(R.id.ivCloseLearn).performClick();
        assertFalse(guide.isShowing());
        open();
        // The second open shows no new guide dialog, so the latest dialog is still the first one.
        assertSame(guide, ShadowDialog.getLatestDialog());
    }

    @Test
    public void brightnessContrastSaturationChangeLiveApplyKeepsAndCloseReverts() {
        open();
        View list = activity.findViewById(R.id.rvAdjustment);
        // Row 1 is brightness. Progress 60 lifts the red channel of the pure blue pixel from 0 to
        // 60, and applying with the right arrow hides the slider.
        row(list, 1).findViewById(R.id.tvName).performClick();
        SeekBar brightness = activity.findViewById(R.id.seekbar_brightness);
        assertEquals(View.VISIBLE, brightness.getVisibility());
        brightness.setProgress(60);
        assertEquals(60, Color.red(shown().getPixel(BLUE_PIXEL_X, 5)));
        click(R.id.ivRight);
        assertEquals(View.GONE, brightness.getVisibility());

        row(list, 3).findViewById(R.id.tvName).performClick();
        ((SeekBar) activity.findViewById(R.id.seekbar_contrast)).setProgress(200);
        // Contrast at 200, applied on top of the kept brightness, takes the same pixel's red to
        // 121.
        assertEquals(121, Color.red(shown().getPixel(BLUE_PIXEL_X, 5)));
        row(list, 2).findViewById(R.id.tvName).performClick();
        ((SeekBar) activity.findViewById(R.id.seekbar_saturation)).setProgress(0);
        int grey = shown().getPixel(BLUE_PIXEL_X, 5);
        // Saturation 0 leaves a grey pixel whose red equals its blue.
        assertEquals(Color.red(grey), Color.blue(grey));

        click(R.id.ivClose); // back to the image as opened (contrast's reset adds its one level)
        // Close puts the image back as it was opened, allowing one level for the contrast reset.
        assertTrue(Color.red(shown().getPixel(BLUE_PIXEL_X, 5)) <= 1);
    }

    @Test
    public void sharpenTintAndBlurApplyOnRelease() {
        open();
        release(4, R.id.seekbar_sharpen, 0); // the slider's start: nothing to sharpen
        assertEquals(Color.BLUE, shown().getPixel(BLUE_PIXEL_X, 5));
        release(4, R.id.seekbar_sharpen, 5);
        assertEquals(Color.BLUE, shown().getPixel(BLUE_PIXEL_X, 5)); // a flat area stays opaque and as bright
        release(5, R.id.seekbar_tint, 90);
        // Tint at 90 pushes the blue pixel's red above 200.
        assertTrue(Color.red(shown().getPixel(BLUE_PIXEL_X, 5)) > 200);
        release(6, R.id.seekbar_blur, 3);
        int edge = shown().getPixel(EDGE_X, 5); // red and blue mixed across the edge
        assertTrue(Color.red(edge) > 60 && Color.red(edge) < 200 && Color.blue(edge) > 60 && Color.blue(edge) < 200);
    }

    /**
     * Selects the tool's row, sets the slider, then calls onStopTrackingTouch directly.
     * setProgress alone doesn't fire it, and these tools apply only on release.
     */
    private void release(int tool, int seekBarId, int progress) {
        row(activity.findViewById(R.id.rvAdjustment), tool).findViewById(R.id.tvName).performClick();
        SeekBar seekBar = activity.findViewById(seekBarId);
        seekBar.setProgress(progress);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
    }

    @Test
    public void cropCutsTheRatioFromTheSourceAndSavesIt() {
        open();
        tab(1);
        row(activity.findViewById(R.id.rvCropRatio), 7).findViewById(R.id.tvName).performClick(); // Square
        click(R.id.ivRight);
        // The crop is saved through the media fake, whose last inserted row holds its name and
        // path.
        ContentValues saved = media.rows.get(media.rows.size() - 1);
        assertTrue(saved.getAsString("_display_name").startsWith("PhotoEditor_Crop_"));
        Bitmap file = BitmapFactory.decodeFile(saved.getAsString("_data"));
        // A square from a 200x150 source is limited by the height: 150 by 150.
        assertEquals(150, file.getWidth());
        assertEquals(150, file.getHeight());
        tab(4);
        // After the crop, the shown image is the 150-wide result.
        assertEquals(150, shown().getWidth());

        tab(1);
        media.failReads = true; // the photo handed to the crop can't be read back
        click(R.id.ivRight);
        // The failed crop still closes its progress dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void textIsAddedWithColourAndFontEditedAndBakedIn() {
        open();
        AlertDialog dialog = addText("Hello");
        EditText etText = dialog.findViewById(R.id.etText);
        dialog.findViewById(R.id.llChangeColor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView wheel = find(picker.getWindow().getDecorView(), ColorPickerView.class);
        // Taps near the right edge at mid-height of the wheel. The test expects the colour picked
        // there to have full red and almost no blue.
        tap(wheel, wheel.getWidth() - 2, wheel.getHeight() / 2f);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(255, Color.red(etText.getCurrentTextColor()));
        assertTrue(Color.blue(etText.getCurrentTextColor()) < 40);
        dialog.findViewById(R.id.llChangeFont).performClick();
        android.graphics.Typeface before = etText.getTypeface();
        // Font style row 3 gives the text a different typeface.
        row(dialog.findViewById(R.id.rvFontStyles), 3).findViewById(R.id.fontView).performClick();
        assertNotEquals(before, etText.getTypeface());
        dialog.findViewById(R.id.btnAdd).performClick();

        ViewGroup editor = activity.findViewById(R.id.photoEditorView);
        TextView text = editor.findViewById(ja.burhanrashid52.photoeditor.R.id.tvPhotoEditorText);
        assertEquals("Hello", text.getText().toString());
        // Child 1 of the editor view is the added text. Tapping it reopens the dialog with the
        // current text.
        tap(editor.getChildAt(1), 5, 5);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Hello", ((EditText) edit.findViewById(R.id.etText)).getText().toString());
        ((EditText) edit.findViewById(R.id.etText)).setText("Happy Birthday Grandma"); // wider than the photo
        edit.findViewById(R.id.btnAdd).performClick();
        assertEquals("Happy Birthday Grandma", text.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        click(R.id.ivRight);
        // Applying bakes the text into the bitmap and removes the text view.
        assertNull(editor.findViewById(ja.burhanrashid52.photoeditor.R.id.tvPhotoEditorText));
        Bitmap original = BitmapFactory.decodeFile(image.getPath()), baked = shown();
        // The baked image keeps the 200x150 size even though the text is wider than the photo.
        assertEquals(200 + "x" + 150, baked.getWidth() + "x" + baked.getHeight());
        int changed = 0;
        for (int x = 0; x < 200; x++) for (int y = 0; y < 150; y++) if (baked.getPixel(x, y) != original.getPixel(x, y)) changed++;
        // More than 50 pixels must differ from the original. The failure message carries the size
        // and the count.
        assertTrue(baked.getWidth() + "x" + baked.getHeight() + " " + changed, changed > 50);
    }

    @Test
    public void backgroundColourAndImageArePreviewedAndApplied() {
        open();
        tab(3);
        click(R.id.tvBgColor);
        // Row 2 previews black behind the image.
        row(activity.findViewById(R.id.rvBgColors), 2).performClick();
        ImageView background = activity.findViewById(R.id.ivEditableImgBG);
        assertEquals(Color.BLACK, ((ColorDrawable) background.getBackground()).getColor());
        click(R.id.ivRight);
        // Applying stores the colour's resource id in the static AppGlobals.BGColorImage.
        assertEquals(R.color.colorBlack, AppGlobals.BGColorImage);
        click(R.id.ivClose);
        click(R.id.tvBgImage);
        row(activity.findViewById(R.id.rvBgImages), 0).performClick();
        click(R.id.ivRight);
        // The first background image row stores bg_1 in the same field.
        assertEquals(R.drawable.bg_1, AppGlobals.BGColorImage);
        tab(4);
        // Tab 4 shows the chosen image as a bitmap background.
        assertTrue(background.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void rotateAndFlipTurnTheImage() {
        open();
        tab(4);
        click(R.id.llRotateLeft); // the red left half goes to the bottom
        // Turning the 200x150 image swaps its sides, so it is 150 wide.
        assertEquals(150, shown().getWidth());
        assertEquals(Color.RED, shown().getPixel(75, 190));
        click(R.id.llFlipVertical);
        assertEquals(Color.RED, shown().getPixel(75, 10));
        click(R.id.llRotateRight); // the red top goes to the right
        assertEquals(Color.RED, shown().getPixel(190, 75));
        click(R.id.llFlipHorizontal);
        assertEquals(Color.RED, shown().getPixel(10, 75));
        click(R.id.ivRight);
        tab(0);
        // Applying keeps the turned image after moving to another tab.
        assertEquals(Color.RED, shown().getPixel(10, 75));
    }

    @Test
    public void doneSavesUnderPhotoCollageAndOpensShare() {
        open();
        click(R.id.ivDone);
        shadowOf(Looper.getMainLooper()).idle();
        // Done saves the image and opens the share screen with "from" set to "editor".
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("editor", share.getStringExtra("from"));
        File saved = new File(share.getStringExtra("path"));
        // The file lands in the PhotoCollage folder under the shared directory, with a
        // PhotoEditor_ prefix.
        assertEquals(new File(AppGlobals.DIR_PATH, "PhotoCollage"), saved.getParentFile());
        assertTrue(saved.getName().startsWith("PhotoEditor_"));
        assertTrue(BitmapFactory.decodeFile(saved.getPath()).getWidth() >= 200);
    }

    @Test
    public void doneThatCannotWriteSaysSoAndKeepsTheImage() throws IOException {
        File folder = new File(AppGlobals.DIR_PATH, "PhotoCollage");
        File[] files = folder.listFiles();
        if (files != null) for (File file : files) file.delete();
        folder.delete();
        // finally removes this file so later saves can create the folder again.
        assertTrue(folder.createNewFile()); // a file where the folder should be: nothing can be written there
        try {
            open();
            click(R.id.ivDone);
            shadowOf(Looper.getMainLooper()).idle();
            // A failed save opens nothing, shows the failure toast, closes the progress dialog and
            // keeps the 200-wide image on screen.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals("Failed to save image", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            tab(4);
            assertEquals(200, shown().getWidth());
        } finally {
            folder.delete();
        }
    }

    @Test
    public void backOffersSaveOnlyWhenTextWasAdded() {
        open();
        activity.onBackPressed();
        AlertDialog discard = (AlertDialog) ShadowDialog.getLatestDialog();
        // With no text added, back offers Discard, and the negative button dismisses the dialog.
        assertEquals("Discard", discard.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        discard.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        addText("Hi").findViewById(R.id.btnAdd).performClick();
        activity.onBackPressed();
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        // Once text is added, back offers Save and Cancel instead.
        assertEquals("Save", save.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", save.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The neutral button finishes the editor.
        save.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adjustmentCloseTwiceInARowAsksToLeave() {
        open();
        click(R.id.ivClose);
        // The first close doesn't show an AlertDialog. A second close in a row does.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        click(R.id.ivClose);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
