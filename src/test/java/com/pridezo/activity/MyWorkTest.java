/*
 * Robolectric tests that take the saved-work flow end to end: they write small PNG files into the
 * two image folders, open the screen from the home activity, and check the two grids, the
 * preview's share and delete, and the share screen's targets. The @Before method points external
 * storage at the folders' root and empties both folders, so each test sees only the files it
 * writes. openMyWork, grid and awaitImage are shared helpers. grid only works once the screen's
 * pager fragments have their views, so tests idle the main looper before calling it.
 */
package com.pridezo.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pridezo.R;
import com.pridezo.fragment.FamilyPhotos;
import com.pridezo.fragment.PhotoCollages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {
    /**
     * Robolectric's application for this test, used to grant permissions, read strings and reach
     * the shadow package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void emptyFolders() {
        // Robolectric keeps the app's static folder paths across tests but gives each test a new
        // external storage; the FileProvider's root must be the one those paths live under.
        ShadowEnvironment.setExternalStorageDirectory(FamilyPhotos.PHOTO_FAMILY_DIRECTORY.getParentFile().getParentFile().getParentFile().toPath());
        // Both folders are created if absent and the plain files directly inside are deleted, so
        // file counts asserted later come only from the current test.
        for (File dir : new File[]{FamilyPhotos.PHOTO_FAMILY_DIRECTORY, PhotoCollages.PhotoCollage_DIRECTORY}) {
            dir.mkdirs();
            for (File f : dir.listFiles()) f.delete();
        }
    }

    /**
     * Writes an 8x8 solid red bitmap as PNG bytes under the given name, whatever extension the
     * name has, and returns the file. PNG is lossless, so the quality argument of 100 has no
     * effect.
     */
    private static File image(File dir, String name) throws IOException {
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void awaitImage(ImageView view) throws InterruptedException {
        // Polls for up to 5 seconds of wall-clock time. Each round advances the paused main looper
        // by 20 ms and sleeps 10 ms so a background decode can post its result. If the view still
        // has no drawable when time runs out, the assertion fails.
        for (long end = System.currentTimeMillis() + 5000; view.getDrawable() == null && System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertNotNull(view.getDrawable());
    }

    private Myworkscreen openMyWork() {
        // The media-read permission is granted before any activity starts, so none of these tests
        // covers the ungranted path.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lin_mywork).performClick();
        // The click only records the intent. The test then builds Myworkscreen itself from that
        // same intent, so whatever extras the home screen put on it reach the screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Myworkscreen.class.getName(), intent.getComponent().getClassName());
        Myworkscreen myWork = Robolectric.buildActivity(Myworkscreen.class, intent).setup().get();
        // Runs the posted work so the pager's fragments are attached and have views before grid()
        // looks them up.
        shadowOf(getMainLooper()).idle();
        return myWork;
    }

    /**
     * Both pages use the same RecyclerView id, so the fragment class decides which grid is
     * returned. Throws AssertionError when no attached fragment is of that class, for example
     * before the pager has created that page.
     */
    private static RecyclerView grid(Myworkscreen myWork, Class<? extends Fragment> page) {
        for (Fragment f : myWork.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.requireView().findViewById(R.id.recycler_familyphoto);
        }
        throw new AssertionError(page + " not shown");
    }

    @Test
    public void myWorkListsSavedImagesInTwoTabs() throws IOException {
        // Three files are written, but the family grid counts only two. The listing therefore
        // leaves out one of these names, and since all three hold the same PNG bytes, only the
        // name decides which one.
        image(FamilyPhotos.PHOTO_FAMILY_DIRECTORY, "a.png");
        image(FamilyPhotos.PHOTO_FAMILY_DIRECTORY, "b.jpg");
        image(FamilyPhotos.PHOTO_FAMILY_DIRECTORY, "c.JPG");
        Myworkscreen myWork = openMyWork();

        RecyclerView family = grid(myWork, FamilyPhotos.class);
        assertEquals(2, family.getAdapter().getItemCount());
        // The family grid lays cells out in three columns.
        assertEquals(3, ((GridLayoutManager) family.getLayoutManager()).getSpanCount());
        RecyclerView collages = grid(myWork, PhotoCollages.class);
        // With no collage files, the collage page sets no adapter and shows its empty-state view
        // instead.
        assertNull(collages.getAdapter());
        assertTrue(((android.view.View) collages.getParent()).findViewById(R.id.rel_nophoto).isShown());

        TextView collageTab = myWork.findViewById(R.id.bt_lbPhotoCollage);
        // Tapping the collage label moves the pager to page 1. The active label turns white and
        // the other turns black.
        collageTab.performClick();
        assertEquals(1, ((ViewPager) myWork.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(Color.WHITE, collageTab.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(myWork, R.color.black), ((TextView) myWork.findViewById(R.id.bt_lbFamilyPhotos)).getCurrentTextColor());
    }

    @Test
    public void previewSharesAndDeletesThenGridIsListedAgain() throws Exception {
        // Two collages, so that one is left after the delete and the re-read count can be checked.
        image(PhotoCollages.PhotoCollage_DIRECTORY, "a.png");
        image(PhotoCollages.PhotoCollage_DIRECTORY, "b.png");
        Myworkscreen myWork = openMyWork();
        myWork.findViewById(R.id.bt_lbPhotoCollage).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView collages = grid(myWork, PhotoCollages.class);
        // findViewHolderForAdapterPosition only finds laid-out cells, which is why the looper is
        // idled after switching tabs.
        collages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_images).performClick();

        // The tap starts the preview for a result and carries the file's path under "path". The
        // test builds PreviewActivity from that intent and later feeds its result back.
        ShadowActivity.IntentForResult request = shadowOf(myWork).getNextStartedActivityForResult();
        File file = new File(request.intent.getStringExtra("path"));
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, request.intent).setup().get();
        // The preview loads its image asynchronously, so the test waits for the drawable before
        // pressing buttons.
        awaitImage(preview.findViewById(R.id.imgphotoss));

        preview.findViewById(R.id.bt_lbshare).performClick();
        Intent send = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Sharing passes a content URI from the app's FileProvider authority. This needs the
        // storage root set in @Before to contain the file.
        assertEquals("com.pridezo.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        preview.findViewById(R.id.bt_lb_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Confirming the dialog deletes the file, finishes the preview with RESULT_OK and shows
        // the photo-deleted toast.
        assertFalse(file.exists());
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertEquals(app.getString(R.string.photo_deleted), ShadowToast.getTextOfLatestToast());

        // Returning the preview's result to the screen makes the collage grid read its folder
        // again: two files minus the deleted one leaves 1.
        shadowOf(myWork).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        assertEquals(1, collages.getAdapter().getItemCount());
    }

    @Test
    public void aTapBeforeTheGridIsLaidOutAgainIsIgnored() throws IOException {
        image(FamilyPhotos.PHOTO_FAMILY_DIRECTORY, "a.png");
        image(PhotoCollages.PhotoCollage_DIRECTORY, "b.png");
        Myworkscreen myWork = openMyWork();
        myWork.findViewById(R.id.bt_lbPhotoCollage).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView family = grid(myWork, FamilyPhotos.class);
        RecyclerView collages = grid(myWork, PhotoCollages.class);
        // Earlier intents are cleared so the null check at the end sees only what the two taps
        // start.
        shadowOf(myWork).clearNextStartedActivities();
        // notifyDataSetChanged leaves the existing cells stale until the next layout pass. The
        // taps below hit those stale child views without idling, and neither must open anything.
        family.getAdapter().notifyDataSetChanged();
        collages.getAdapter().notifyDataSetChanged();
        family.getChildAt(0).findViewById(R.id.iv_images).performClick();
        collages.getChildAt(0).findViewById(R.id.iv_images).performClick();
        assertNull(shadowOf(myWork).getNextStartedActivity());
    }

    @Test
    public void deletingTheLastImageEmptiesItsGrid() throws Exception {
        image(FamilyPhotos.PHOTO_FAMILY_DIRECTORY, "a.png");
        image(PhotoCollages.PhotoCollage_DIRECTORY, "b.png");
        Myworkscreen myWork = openMyWork();
        myWork.findViewById(R.id.bt_lbPhotoCollage).performClick();
        shadowOf(getMainLooper()).idle();
        // Runs the same delete path for each grid: tap the first cell, delete the file as the
        // preview would, then report the result with "delete" set to true.
        for (RecyclerView grid : new RecyclerView[]{grid(myWork, FamilyPhotos.class), grid(myWork, PhotoCollages.class)}) {
            grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_images).performClick();
            ShadowActivity.IntentForResult request = shadowOf(myWork).getNextStartedActivityForResult();
            assertTrue(new File(request.intent.getStringExtra("path")).delete());
            shadowOf(myWork).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("delete", true));
            // No cell of the deleted image is left to tap before the next layout pass.
            assertEquals(0, grid.getChildCount());
            // After the layout pass, the now-empty grid's parent shows the empty-state view.
            shadowOf(getMainLooper()).idle();
            assertTrue(((android.view.View) grid.getParent()).findViewById(R.id.rel_nophoto).isShown());
        }
    }

    @Test
    public void shareScreenSendsToAppsOrMarketAndGoesHome() throws Exception {
        // The share screen is opened directly with a saved file's path, not through the editor.
        File saved = image(FamilyPhotos.PHOTO_FAMILY_DIRECTORY, "saved.png");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("path", saved.getPath())).setup().get();
        awaitImage(share.findViewById(R.id.ivFinalImg));

        share.findViewById(R.id.whatsup).performClick();
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The WhatsApp button targets that package explicitly, and the file travels as a
        // FileProvider URI.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("com.pridezo.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        share.findViewById(R.id.share).performClick();
        // The generic share button names no package.
        assertNull(shadowOf(share).getNextStartedActivity().getPackage());

        // Only the market resolves: the Facebook app is missing.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.facebook.katana"));
        // A fake store activity is registered for the Facebook market link only. With
        // checkActivities(true), Robolectric throws ActivityNotFoundException for any intent
        // nothing resolves, so the Facebook app intent fails and the market fallback succeeds.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
        shadowOf(app).checkActivities(true);
        share.findViewById(R.id.facebook).performClick();
        assertEquals(market.getData(), shadowOf(share).getNextStartedActivity().getData());
        assertEquals("Please install application first", ShadowToast.getTextOfLatestToast());
        // Neither Instagram nor a store that takes its link: only the message shows.
        int toasts = ShadowToast.shownToastCount();
        share.findViewById(R.id.instagram).performClick();
        // For Instagram, no app or market activity is registered, so no activity starts and
        // exactly one more toast is shown.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // Back goes to MainActivity with "from" set to "share" and finishes the share screen.
        share.findViewById(R.id.ivBack).performClick();
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("share", home.getStringExtra("from"));
        assertTrue(share.isFinishing());
    }
}
