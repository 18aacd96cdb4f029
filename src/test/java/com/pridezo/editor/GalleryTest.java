/*
 * Robolectric tests that drive the photo gallery and the camera path into the editor, against
 * MediaStoreFake and the app's FileProvider. setUp points external storage at one folder and
 * installs the FileProvider and the fake media store. The gallery tests then either fill the store
 * through openGallery or leave it empty. The flow tests follow started intents by hand: they read
 * the activity started for result, run the image-edit engine on its intent through runEngine, hand
 * its result back with receiveResult, and check the EditorActivity intent that follows. The
 * @Config shadow makes MediaStore bitmaps decode from the real file bytes.
 */
package com.pridezo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidninja.imageeditengine.ImageEditActivity;
import com.pridezo.R;
import com.pridezo.activity.EditorActivity;
import com.pridezo.activity.MainActivity;
import com.pridezo.activity.PicGallaryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * NATIVE graphics makes Bitmap pixels, PNG encoding and decoding real, which the width check and
 * the colour halves written by writeImage rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MediaStoreFake.DecodingMedia.class)
public class GalleryTest {
    private MediaStoreFake media;
    private File pictures;

    @Before
    public void setUp() {
        // Must run before pictures is read: it resets the external storage and public folders that
        // getExternalStoragePublicDirectory answers from, and rebuilds FileProvider's roots over
        // them.
        MediaStoreFake.setupFileProvider();
        // Registers the fake under the "media" authority, so the app's MediaStore queries and
        // opens reach its rows; the returned handle lets tests add images.
        media = Robolectric.setupContentProvider(MediaStoreFake.class, "media");
        pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    private PicGallaryActivity openGallery() throws IOException {
        // Zoo (bucket 2, one green image) is inserted before Album A (bucket 1, two blue images),
        // yet showsAlbumsAndTheirImages expects Album A shown first and Zoo at album row 1, so the
        // gallery's order does not follow insertion.
        media.addImage(MediaStoreFake.writeImage(new File(pictures, "Zoo/z1.png"), 20, 20, Color.GREEN), "2", "Zoo");
        media.addImage(MediaStoreFake.writeImage(new File(pictures, "Album/a1.png"), 20, 20, Color.BLUE), "1", "Album A");
        media.addImage(MediaStoreFake.writeImage(new File(pictures, "Album/a2.png"), 20, 20, Color.BLUE), "1", "Album A");
        // setup() runs create, start and resume, so the gallery has queried the store and bound
        // its lists before it returns.
        return Robolectric.buildActivity(PicGallaryActivity.class).setup().get();
    }

    /** Runs the image-edit engine stand-in on its intent and returns its result. */
    private static Intent runEngine(Intent intent) {
        // The intent is the one the app started for result; the engine must finish with RESULT_OK
        // or the test fails here rather than later, when the editor intent would be missing.
        ImageEditActivity engine = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
        EditorTest.find(engine.getWindow().getDecorView(), Button.class).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(engine).getResultCode());
        return shadowOf(engine).getResultIntent();
    }

    @Test
    public void showsAlbumsAndTheirImages() throws IOException {
        PicGallaryActivity gallery = openGallery();
        TextView tvOpenAlbums = gallery.findViewById(R.id.tvOpenAlbums);
        RecyclerView images = gallery.findViewById(R.id.rvImages);
        assertEquals("Album A", tvOpenAlbums.getText().toString());
        // Album A holds two rows, a1 and a2.
        assertEquals(2, images.getAdapter().getItemCount());
        tvOpenAlbums.performClick();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.llAlbums).getVisibility());
        // Row 1 of the album list is Zoo; tapping its card switches the image list to that bucket,
        // so the label and count become Zoo and 1.
        EditorTest.row(gallery.findViewById(R.id.rvAlbumImages), 1).findViewById(R.id.cvImageVideo).performClick();
        assertEquals("Zoo", tvOpenAlbums.getText().toString());
        assertEquals(1, images.getAdapter().getItemCount());
    }

    @Test
    public void aTappedImageGoesThroughTheEngineToTheEditor() throws IOException {
        PicGallaryActivity gallery = openGallery();
        // Row 1 of Album A is a2.png, which is why the editor's path extra below names
        // Album/a2.png.
        EditorTest.row(gallery.findViewById(R.id.rvImages), 1).findViewById(R.id.cvImageVideo).performClick();
        ShadowActivity.IntentForResult engine = shadowOf(gallery).getNextStartedActivityForResult();
        // 52 is the request code the engine is started with, here and from the camera path in
        // MainActivity.
        assertEquals(52, engine.requestCode);
        Intent result = runEngine(engine.intent);
        // Handing the engine's result back to the gallery is what makes it start EditorActivity
        // and finish.
        shadowOf(gallery).receiveResult(engine.intent, Activity.RESULT_OK, result);
        Intent editor = shadowOf(gallery).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(new File(pictures, "Album/a2.png").getPath(), editor.getStringExtra("path"));
        assertTrue(gallery.isFinishing());
        // A photo from any album opens in the editor.
        Robolectric.buildActivity(EditorActivity.class, editor).setup();
        // ivEditableImg is static on EditorActivity; a width of 20 shows the bitmap came from the
        // written 20x20 file rather than Robolectric's blank 100x100 one that DecodingMedia
        // replaces.
        assertEquals(20, ((BitmapDrawable) EditorActivity.ivEditableImg.getSource().getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void anEmptyGalleryShowsTheMessage() {
        // No addImage calls, so the store answers with no rows.
        PicGallaryActivity gallery = Robolectric.buildActivity(PicGallaryActivity.class).setup().get();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.llErrorMsg).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.tvOpenAlbums).getVisibility());
    }

    @Test
    public void aCameraPhotoGoesThroughTheEngineToTheEditor() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Request code 101 with both permissions granted is the path that starts the camera.
        main.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(104, camera.requestCode);
        // The app chose where the camera should write; the test plays the camera by writing PNG
        // bytes to that uri through the content resolver.
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = main.getContentResolver().openOutputStream(photo)) {
            // With Color.RED the red left half blends in, so the shot is a fully red 20x20 PNG; it
            // is written to a file first only to get its bytes.
            out.write(java.nio.file.Files.readAllBytes(MediaStoreFake.writeImage(new File(pictures, "shot.png"), 20, 20, Color.RED).toPath()));
        }
        // A null data intent matches a capture given EXTRA_OUTPUT, so the app must read the photo
        // from the uri it chose.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult engine = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(52, engine.requestCode);
        shadowOf(main).receiveResult(engine.intent, Activity.RESULT_OK, runEngine(engine.intent));
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        // The saved copy lands under DCIM/Camera with a PhotoEditorEditor_ prefix; the rest of the
        // name is not fixed, so only this part is checked.
        assertTrue(editor.getStringExtra("path").contains("DCIM/Camera/PhotoEditorEditor_"));
    }
}
