/*
 * Drives the frame-making screens in Robolectric with native graphics. It covers choosing a frame,
 * filling its photo slots through PhotoSelection, styling the text sticker, adding and arranging
 * stickers, and saving to Share, plus the picker alone, saving when consent bars ads, and the
 * two-finger gesture. Each test builds real activities, clicks their views and then reads pixels,
 * so colours written into test images can be found again in rendered views and saved files.
 * Asynchronous results are awaited with waitFor conditions. openEditor, fillSlot, pickRed and
 * addSticker chain the UI steps that several tests share.
 */
package com.pridezo.familyphotos;

import static com.pridezo.familyphotos.FamilyTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ump.ConsentInformation;
import com.pridezo.R;
import com.pridezo.activity.ShareActivity;
import com.pridezo.ads.AdManager;
import com.pridezo.ads.GoogleMobileAdsConsentManager;
import com.pridezo.familyphotos.activity.ChooseFrame;
import com.pridezo.familyphotos.activity.CollageActivity;
import com.pridezo.familyphotos.activity.FrameEditActivity;
import com.pridezo.familyphotos.activity.PhotoSelection;
import com.pridezo.familyphotos.adeptor.FontsAdapter;
import com.pridezo.familyphotos.adeptor.StickersAdapter;
import com.pridezo.familyphotos.utils.AppData;
import com.pridezo.familyphotos.utils.BasicFileOperations;
import com.pridezo.familyphotos.views.MultiTouchListener;
import com.pridezo.familyphotos.views.StickerTextView;
import com.pridezo.familyphotos.views.StickerView;
import com.pridezo.makeFrame.activity.FrameDetailActivity;
import com.pridezo.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramesTest {

    /**
     * Distinct opaque colours that let pixel checks tell a slot photo from other content. The
     * sticker assertions show that list items 0 and 1 draw in STICKER_1 and STICKER_2.
     */
    private static final int PHOTO = 0xFF2E7D32, OTHER = 0xFF1565C0, STICKER_1 = 0xFFFF1744, STICKER_2 = 0xFF2979FF;

    @Before
    public void setUp() {
        // As the splash screen does at every start.
        PreferenceManager.SetDisplayWidth(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels);
    }

    @Test
    public void aTappedFrameOpensTheEditorWithItsNumber() {
        ChooseFrame choose = Robolectric.buildActivity(ChooseFrame.class).setup().get();
        RecyclerView frames = choose.findViewById(R.id.framesresc);
        // The chooser offers 20 frames, and positions are 0-based. Clicking position 2 must
        // therefore send "3", which shows that the extra is the 1-based frame number as a string.
        assertEquals(20, frames.getAdapter().getItemCount());
        item(frames, 2).findViewById(R.id.imgGallery1).performClick();
        // The start may come after queued work, so the test polls before it reads the intent.
        waitFor(() -> shadowOf(choose).peekNextStartedActivity() != null);
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(FrameEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("img"));
    }

    @Test
    public void anEmptySlotTakesAPhotoFromPhotoSelectionThatMovesInIt() throws Exception {
        List<File> files = writeImages("Family", OTHER, PHOTO);
        FrameEditActivity editor = openEditor("6");
        // Child 0 of framesImages is not a slot; fillSlot also reads slots from child 1 onward.
        // Frame "6" therefore has 2 slots.
        assertEquals(2, ((FrameLayout) editor.findViewById(R.id.framesImages)).getChildCount() - 1);
        // fillSlot waits until the slot's bitmap shows PHOTO at (1, 1), so files.get(1) has to be
        // the image written in PHOTO, the second colour passed.
        ImageView slot = fillSlot(editor, 1, files.get(1), PHOTO);
        // A filled slot does not open the picker again; the photo is dragged inside it.
        slot.performClick();
        // Null means the click queued no start-for-result, so the picker was not reopened.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        // The drag goes to the slot's parent box, yet the image inside moves by the same (15, 5),
        // which the next two asserts check.
        drag((View) slot.getParent(), 10, 10, 15, 5);
        assertEquals(15f, slot.getTranslationX(), 0.01f);
        assertEquals(5f, slot.getTranslationY(), 0.01f);
    }

    @Test
    public void theTextStickerTakesAFontAColourAndEditedText() {
        FrameEditActivity editor = openEditor("1");
        FrameLayout container = editor.findViewById(R.id.imagesContainer);
        // The text sticker is the last child of the container when the editor opens.
        StickerTextView text = (StickerTextView) container.getChildAt(container.getChildCount() - 1);
        RecyclerView list = editor.findViewById(R.id.stickersAndTextsList);
        assertTrue(list.getAdapter() instanceof FontsAdapter);
        // Keeping a bitmap from before the font click lets sameAs detect that the font changed the
        // rendering.
        Bitmap before = render(text);
        item(list, 0).performClick();
        assertFalse(before.sameAs(render(text)));

        pickRed(editor);
        // More than 20 red pixels shows the colour bar's red reached the text.
        assertTrue(count(render(text), Color.RED) > 20);

        // The text sticker is at the container centre, and tapping it opens an AlertDialog that
        // holds an EditText.
        tap(container, container.getWidth() / 2f, container.getHeight() / 2f);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Our Family");
        Bitmap unedited = render(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The new text is drawn later, so the test waits until the rendering differs from the
        // unedited one.
        waitFor(() -> !unedited.sameAs(render(text)));
    }

    @Test
    @Config(qualifiers = "xxhdpi") // handles larger than the new sticker
    public void stickersAreAddedMovedSelectedBroughtToTopScaledAndDeleted() {
        FrameEditActivity editor = openEditor("1");
        FrameLayout container = editor.findViewById(R.id.imagesContainer);
        editor.findViewById(R.id.stickersLinear).performClick();
        RecyclerView list = editor.findViewById(R.id.stickersAndTextsList);
        assertTrue(list.getAdapter() instanceof StickersAdapter);
        int first = container.getChildCount();
        StickerView a = addSticker(container, list, 0);
        // half is the distance from a sticker's centre to its handle corners: 120 × 0.3 / 2 = 18.
        // Sticker a is dragged dx = 240 to the right, so its handles sit at cx + 240 ± 18, cy −
        // 18.
        float cx = container.getWidth() / 2f, cy = container.getHeight() / 2f, half = 120 * 0.3f / 2, dx = 240;
        drag(container, cx, cy, dx, 0);
        StickerView b = addSticker(container, list, 1);
        // b sits at first + 1, with a at first, so each new sticker stacks above the one added
        // before it.
        assertSame(b, container.getChildAt(first + 1));
        tap(container, cx + dx, cy); // selects a, which then shows its handles
        // The top-right handle of a selected sticker moves it to the last child, the top of the
        // stack.
        tap(container, cx + dx + half, cy - half); // bring to top
        assertSame(a, container.getChildAt(container.getChildCount() - 1));
        // The top-left handle removes the sticker from the container.
        tap(container, cx + dx - half, cy - half); // delete
        assertEquals(-1, container.indexOfChild(a));
        assertSame(b, container.getChildAt(container.getChildCount() - 1));
        int area = count(render(b), STICKER_2);
        // b was never dragged, so it is still at the container centre.
        tap(container, cx, cy); // selects b
        // The bottom-right handle starts 18√2 from the centre. Dragging it by (18, 18) doubles
        // that to 36√2, so the side doubles and the area becomes 4 × area, with an allowed
        // deviation of area / 8.
        drag(container, cx + half, cy + half, half, half); // scale and turn: twice the side
        // Leaving edit mode stops the handles from covering sticker pixels in the next count.
        b.setInEdit(false); // the handles cover a sticker this small
        assertEquals(4 * area, count(render(b), STICKER_2), area / 8);
    }

    @Test
    public void saveRendersFramePhotoTextAndStickerAndOpensShare() throws Exception {
        List<File> files = writeImages("Family", PHOTO);
        FrameEditActivity editor = openEditor("1");
        ImageView slot = fillSlot(editor, 0, files.get(0), PHOTO);
        pickRed(editor);
        editor.findViewById(R.id.stickersLinear).performClick();
        // Sticker 0 is drawn in STICKER_1, which the saved image is later searched for.
        addSticker(editor.findViewById(R.id.imagesContainer), editor.findViewById(R.id.stickersAndTextsList), 0);

        editor.findViewById(R.id.btn_next).performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("editor", share.getStringExtra("from"));
        File saved = new File(share.getStringExtra("path"));
        // The saved file sits directly in BasicFileOperations.PHOTO_FRAME_DIRECTORY.
        assertEquals(BasicFileOperations.PHOTO_FRAME_DIRECTORY.getPath(), saved.getParent());
        Bitmap image = decode(saved.getPath());
        assertEquals(0xFFE57373, image.getPixel(2, 2)); // frame1
        View box = (View) slot.getParent();
        // The slot box's on-screen left and top are used directly as image coordinates. The saved
        // image must therefore keep the layout pixel for pixel, with the photo 3 pixels inside the
        // box's corner.
        assertEquals(PHOTO, image.getPixel(box.getLeft() + 3, box.getTop() + 3));
        assertTrue(count(image, Color.RED) > 20);
        assertTrue(count(image, STICKER_1) > 500);
    }

    @Test
    public void saveWithAnEmptySlotOnlyAsksForThePhotos() {
        FrameEditActivity editor = openEditor("6");
        editor.findViewById(R.id.btn_next).performClick();
        assertEquals(editor.getString(R.string.please_select_photo_for_remain_frame), ShadowToast.getTextOfLatestToast());
        // The toast is the only effect: no activity was started.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void photoSelectionListsOnlyImagesAndBackClosesTheFolderFirst() throws Exception {
        List<File> files = writeImages("Family", PHOTO);
        // A non-image file in the same folder must not reach the grid, which lists only the one
        // image.
        new File(files.get(0).getParentFile(), "notes.txt").createNewFile();
        PhotoSelection picker = openPicker(new Intent().putExtra("isFromFrame", true));
        GridView grid = picker.findViewById(R.id.photosGrid);
        assertEquals(1, grid.getAdapter().getCount());
        // The screen's own back button only hides the folder's photos; a system back after that
        // finishes the picker.
        picker.findViewById(R.id.btnbacks).performClick();
        assertEquals(View.GONE, picker.findViewById(R.id.linallImage).getVisibility());
        assertFalse(picker.isFinishing());
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void photoSelectionWithNoImagesSaysSoAndCloses() throws Exception {
        // No colours are passed, so the folder is created with no images, and the picker is
        // expected to finish with a toast.
        writeImages("Empty");
        PhotoSelection picker = Robolectric.buildActivity(PhotoSelection.class).setup().get();
        waitFor(picker::isFinishing);
        assertEquals("No image available in your phone.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photoSelectionLoadsOnceTheAskedPermissionIsGranted() throws Exception {
        writeImages("Family", PHOTO);
        // With the permission denied, setup requests it with request code 100. The test then
        // grants it and delivers the result by hand, because Robolectric does not answer
        // permission requests itself.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PhotoSelection picker = Robolectric.buildActivity(PhotoSelection.class).setup().get();
        ShadowActivity.PermissionsRequest ask = shadowOf(picker).getLastRequestedPermission();
        assertEquals(100, ask.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        picker.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The progress view hides once loading has ended, and then the one folder is listed.
        waitFor(() -> picker.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(1, ((RecyclerView) picker.findViewById(R.id.galleryFoldersList)).getAdapter().getItemCount());
    }

    /** Frame, free collage and layout collage: each save opens Share when consent bars ads. */
    @Test
    public void savesOpenShareWhenAdsCannotBeRequested() throws Exception {
        List<File> files = writeImages("Family", PHOTO, OTHER);
        String[] paths = {files.get(0).getPath(), files.get(1).getPath()};
        GoogleMobileAdsConsentManager manager = GoogleMobileAdsConsentManager.getInstance(RuntimeEnvironment.getApplication());
        // The private consentInformation field is replaced through reflection with a stub whose
        // canRequestAds returns false. The finally block puts the original back so later tests in
        // the same JVM see it.
        Field field = GoogleMobileAdsConsentManager.class.getDeclaredField("consentInformation");
        field.setAccessible(true);
        Object consent = field.get(manager);
        field.set(manager, new ConsentInformation() {
            @Override
            public boolean canRequestAds() {
                return false;
            }
        });
        try {
            FrameEditActivity editor = openEditor("1");
            fillSlot(editor, 0, files.get(0), PHOTO);
            editor.findViewById(R.id.btn_next).performClick();

            CollageActivity collage = Robolectric.buildActivity(CollageActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class).putExtra("allImagesUris", paths)).setup().get();
            waitFor(() -> collage.findViewById(R.id.loadingProgress).getVisibility() == View.GONE);
            collage.findViewById(R.id.saveLinear).performClick();

            Intent intent = new Intent().putExtra("imageInTemplateCount", 2).putExtra("frameImage", true)
                    .putExtra("selectedTemplateIndex", 0).putStringArrayListExtra("imagePaths", new ArrayList<>(Arrays.asList(paths)));
            FrameDetailActivity layout = Robolectric.buildActivity(FrameDetailActivity.class, intent).setup().get();
            waitFor(() -> layout.findViewById(R.id.containerLayout).getWidth() > 0);
            layout.findViewById(R.id.img_save).performClick();

            // Each of the three savers, frame editor, free collage and layout collage, must have
            // started Share.
            for (Activity activity : new Activity[]{editor, collage, layout}) {
                waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
                assertEquals(ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
            // After the three saves, AdManager.APP_OPEN_APP is expected to be true.
            assertTrue(AdManager.APP_OPEN_APP);
        } finally {
            field.set(manager, consent);
        }
    }

    @Test
    public void twoFingersScaleAndTurnTheSlotPhoto() {
        View view = new View(RuntimeEnvironment.getApplication());
        MultiTouchListener listener = new MultiTouchListener();
        // The pointers start at (0, 0) and (10, 0), 10 apart on a horizontal line, with the
        // pointer index 1 shifted into the action. They move to (0, 0) and (0, 20), which are 20
        // apart on a vertical line. That gives scale 20 / 10 = 2 and rotation 90°. The midpoint
        // moves from (5, 0) to (0, 10), a translation of (−5, 10).
        listener.onTouch(view, twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 10, 0));
        listener.onTouch(view, twoFingers(MotionEvent.ACTION_MOVE, 0, 0, 0, 20));
        assertEquals(2f, view.getScaleX(), 0.001f);
        assertEquals(90f, view.getRotation(), 0.001f);
        assertEquals(-5f, view.getTranslationX(), 0.001f);
        assertEquals(10f, view.getTranslationY(), 0.001f);
    }

    private static MotionEvent twoFingers(int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // New PointerProperties have id 0, so the second pointer needs a distinct id.
        props[1].id = 1;
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        // Times, meta and button state, device, edge flags, source and flags are 0. The precisions
        // are 1, and the event carries 2 pointers.
        return MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static Bitmap render(View view) {
        return AppData.getInstance().generateBitmap(view);
    }

    private static FrameEditActivity openEditor(String img) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameEditActivity.class).putExtra("img", img);
        // The extra "img" is the frame number as a string, as ChooseFrame sends it.
        FrameEditActivity editor = Robolectric.buildActivity(FrameEditActivity.class, intent).setup().get();
        FrameLayout frames = editor.findViewById(R.id.framesImages);
        // Waits until slot children exist past child 0 and the first slot has been laid out.
        // Without this wait, clicks and coordinates would hit an empty or zero-sized layout.
        waitFor(() -> frames.getChildCount() > 1 && frames.getChildAt(1).getWidth() > 0);
        return editor;
    }

    /** Taps the slot, picks the file in PhotoSelection and hands the result back to the editor. */
    private static ImageView fillSlot(FrameEditActivity editor, int index, File file, int color) {
        FrameLayout frames = editor.findViewById(R.id.framesImages);
        // Slots are children 1 + index of framesImages. Each slot is a FrameLayout whose child 0
        // is the ImageView.
        ImageView slot = (ImageView) ((FrameLayout) frames.getChildAt(1 + index)).getChildAt(0);
        slot.performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PhotoSelection.class.getName(), request.intent.getComponent().getClassName());
        // Robolectric records the start in a second queue as well. Draining it keeps later
        // peekNextStartedActivity checks, such as the one after saving, from seeing this picker
        // start.
        shadowOf(editor).getNextStartedActivity(); // the same start, in the list of all starts
        PhotoSelection picker = openPicker(request.intent);
        pick(picker, file);
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are handed to the editor as the answer to the
        // request it made.
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> {
            Drawable d = slot.getDrawable();
            // The slot counts as filled only once it shows a bitmap whose pixel (1, 1) has the
            // expected colour.
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getPixel(1, 1) == color;
        });
        return slot;
    }

    /** Shows the colour bar and touches it where it is red. */
    private static void pickRed(FrameEditActivity editor) {
        editor.findViewById(R.id.textLinear).performClick();
        editor.findViewById(R.id.colorSeekLinear).performClick();
        View bar = editor.findViewById(R.id.colorSlider);
        waitFor(() -> bar.getWidth() > 0);
        // The touch lands at one seventh of the bar's width, halfway down its height.
        tap(bar, bar.getWidth() / 7f, bar.getHeight() / 2f);
    }

    private static StickerView addSticker(FrameLayout container, RecyclerView list, int pos) {
        item(list, pos).findViewById(R.id.imgSticker).performClick();
        // A new sticker is appended as the container's last child. Its width is awaited because it
        // is measured after being added.
        StickerView sticker = (StickerView) container.getChildAt(container.getChildCount() - 1);
        waitFor(() -> sticker.getWidth() > 0);
        return sticker;
    }
}
