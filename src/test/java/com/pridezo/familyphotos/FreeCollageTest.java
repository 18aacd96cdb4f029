/*
 * Tests the free-collage flow in Robolectric with native graphics. PhotoSelection in collage mode
 * gathers distinct images, refuses duplicates and any past nine, and starts CollageActivity with
 * their paths. The collage then lays the photos out, lets them be dragged, swaps backgrounds and
 * adds stickers and text, and saves to Share. GetPhotosService fills PhotoSelection's static
 * folder map. Images are written in the solid colours A, B and C, so rendered or saved pixels show
 * where each photo ended up.
 */
package com.pridezo.familyphotos;

import static com.pridezo.familyphotos.FamilyTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.R;
import com.pridezo.activity.ShareActivity;
import com.pridezo.familyphotos.activity.CollageActivity;
import com.pridezo.familyphotos.activity.PhotoSelection;
import com.pridezo.familyphotos.adeptor.FontsAdapter;
import com.pridezo.familyphotos.utils.AppData;
import com.pridezo.familyphotos.utils.BasicFileOperations;
import com.pridezo.familyphotos.views.StickerTextView;
import com.pridezo.familyphotos.views.StickerView;
import com.pridezo.services.GetPhotosService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeCollageTest {

    private static final int A = 0xFF2E7D32, B = 0xFF1565C0, C = 0xFF6A1B9A;

    @Test
    public void collageModeCollectsImagesAndStartsTheCollage() throws Exception {
        // The three images are written in A, B and C, in that order.
        List<File> files = writeImages("Trip", A, B, C);
        PhotoSelection picker = openPicker(new Intent().putExtra("isFromCollage", true));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.photosSelectionCard).getVisibility());
        pick(picker, files.get(0));
        pick(picker, files.get(1));
        // Picking files.get(1) a second time is refused with a toast, so the strip still ends with
        // three entries.
        pick(picker, files.get(1));
        assertEquals("Image is already selected.", ShadowToast.getTextOfLatestToast());
        pick(picker, files.get(2));
        RecyclerView strip = picker.findViewById(R.id.selectedPhotosView);
        assertEquals(3, strip.getAdapter().getItemCount());
        // Removing strip item 1 drops files.get(1), so the collage receives only files 0 and 2, in
        // pick order.
        item(strip, 1).findViewById(R.id.imgRemovePhoto).performClick();
        picker.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), next.getComponent().getClassName());
        assertArrayEquals(new String[]{files.get(0).getPath(), files.get(2).getPath()}, next.getStringArrayExtra("allImagesUris"));
    }

    @Test
    public void aCollageTakesAtMostNineImages() throws Exception {
        // Ten images: the first nine are A and the last is B. The tenth pick is refused, and the
        // strip stays at 9.
        List<File> files = writeImages("Many", A, A, A, A, A, A, A, A, A, B);
        PhotoSelection picker = openPicker(new Intent().putExtra("isFromCollage", true));
        for (File f : files) pick(picker, f);
        assertEquals("Maximum images are selected.", ShadowToast.getTextOfLatestToast());
        assertEquals(9, ((RecyclerView) picker.findViewById(R.id.selectedPhotosView)).getAdapter().getItemCount());
    }

    @Test
    public void startWithNothingSelectedAsksForImages() throws Exception {
        writeImages("Trip", A);
        PhotoSelection picker = openPicker(new Intent().putExtra("isFromCollage", true));
        picker.findViewById(R.id.btnStart).performClick();
        assertEquals("Please select images to start.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void theCollageLaysOutMovablePhotosOnBackgroundsWithStickersAndText() throws Exception {
        List<File> files = writeImages("Trip", A, B);
        CollageActivity collage = openCollage(files);
        RelativeLayout container = collage.findViewById(R.id.imagesContainer);
        int w = container.getWidth(), h = container.getHeight();
        Bitmap shot = render(container);
        // With two photos, the left one covers the centre of the left half and the right one
        // covers the centre of the right half.
        assertEquals(A, shot.getPixel(w / 4, h / 2));
        assertEquals(B, shot.getPixel(3 * w / 4, h / 2));
        assertEquals(0xFFFCE4EC, shot.getPixel(w / 4, 2)); // the small first background, tiled
        // Photos are dragged: the first one goes down by 60.
        float half = w / 4f * 0.92f;
        drag(container, w / 4f, h / 2f, 0, 60);
        assertEquals(A, render(container).getPixel(w / 4, (int) (h / 2f + half + 40)));

        collage.findViewById(R.id.backgroundLinear).performClick();
        RecyclerView list = collage.findViewById(R.id.stickerListView);
        // Background item 2 is expected to fill the top edge with a different colour than the
        // first background.
        item(list, 2).performClick(); // a large one stretches behind the collage
        assertEquals(0xFFFFF8E1, render(container).getPixel(w / 4, 2));

        collage.findViewById(R.id.stickersLinear).performClick();
        item(list, 0).findViewById(R.id.imgSticker).performClick();
        // The sticker is appended last, above the photos.
        assertTrue(container.getChildAt(container.getChildCount() - 1) instanceof StickerView);
        collage.findViewById(R.id.textLinear).performClick();
        assertTrue(list.getAdapter() instanceof FontsAdapter);
        // Switching to text shows the font list and adds a StickerTextView as the last child.
        assertTrue(container.getChildAt(container.getChildCount() - 1) instanceof StickerTextView);
    }

    @Test
    public void saveWritesTheCollageAndGivesShareItsPath() throws Exception {
        List<File> files = writeImages("Trip", A, B);
        CollageActivity collage = openCollage(files);
        collage.findViewById(R.id.saveLinear).performClick();
        waitFor(() -> shadowOf(collage).peekNextStartedActivity() != null);
        Intent share = shadowOf(collage).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("path"));
        assertEquals(BasicFileOperations.PHOTO_FRAME_DIRECTORY.getPath(), saved.getParent());
        Bitmap image = decode(saved.getPath());
        // Over 1000 pixels of each colour shows that both photos were drawn into the saved file.
        assertTrue(count(image, A) > 1000 && count(image, B) > 1000);
        assertTrue(collage.isFinishing());
    }

    @Test
    public void getPhotosServiceHandsTheFoldersToPhotoSelectionAndStops() throws Exception {
        List<File> files = writeImages("Trip", A, B);
        // Create, then one start command with flags 0 and start id 1.
        ServiceController<GetPhotosService> service = Robolectric.buildService(GetPhotosService.class).create().startCommand(0, 1);
        // The service reports through static fields of PhotoSelection, so the test polls
        // isLoadComplete instead of looking at a screen.
        waitFor(() -> PhotoSelection.isLoadComplete);
        // The map is keyed by folder path and must hold exactly the written files, in any order.
        assertEquals(new HashSet<>(files), new HashSet<>(PhotoSelection.allImagesWithFolder.get(files.get(0).getParent())));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    private static Bitmap render(View view) {
        return AppData.getInstance().generateBitmap(view);
    }

    private static CollageActivity openCollage(List<File> files) {
        String[] paths = new String[files.size()];
        for (int i = 0; i < paths.length; i++) paths[i] = files.get(i).getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class).putExtra("allImagesUris", paths);
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        View container = collage.findViewById(R.id.imagesContainer);
        // Loading hides the progress view, and the container must also have a width before any
        // coordinate-based checks.
        waitFor(() -> collage.findViewById(R.id.loadingProgress).getVisibility() == View.GONE && container.getWidth() > 0);
        return collage;
    }
}
