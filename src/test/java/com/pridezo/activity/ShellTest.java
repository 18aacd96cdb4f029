/*
 * Robolectric tests of the app's shell screens: splash routing, privacy and consent, language
 * choice, home buttons, the exit dialog, night-mode settings, the permission screen and the
 * collage picker. Each test builds its activities with start() and reads where they go with
 * next(), which consumes one started intent per call. Static fields outlive a test, so tests that
 * depend on one reset it first (SplashActivity.isNext, PermissionActivity.storageCounter). Tests
 * that swap a singleton's field restore it in finally.
 */
package com.pridezo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.pridezo.R;
import com.pridezo.adapter.LanguageSelectionAdapter;
import com.pridezo.ads.GoogleMobileAdsConsentManager;
import com.pridezo.extras.AppGlobals;
import com.pridezo.familyphotos.activity.ChooseFrame;
import com.pridezo.utils.PrefUtils;
import com.pridezo.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * Returns the class name of the next started activity, or the action for an implicit intent
     * such as a chooser or a permission request, or null when nothing was started. Each call
     * removes that intent from the queue.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /**
     * Runs the activity through create, start, resume and visible, then returns it.
     */
    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    @Test
    public void firstStartGoesToPrivacy() {
        // isNext is static and may be left set by an earlier test.
        SplashActivity.isNext = false;
        // With no saved preferences, the splash opens the privacy screen.
        assertEquals(PrivacyActivity.class.getName(), next(start(SplashActivity.class)));
    }

    @Test
    public void startWithPrivacyAndLanguageGoesToMainAfterTheSplashAdFails() {
        AppGlobals.setBooleanPreferences(RuntimeEnvironment.getApplication(), "Privacy_User", true);
        AppGlobals.setBooleanPreferences(RuntimeEnvironment.getApplication(), "Language_User", true);
        SplashActivity.isNext = false;
        SplashActivity splash = start(SplashActivity.class);
        // No ad can load in tests. After five seconds of looper time, the splash gives up on its
        // ad and moves on.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("splash", intent.getStringExtra("from"));
        // The fallback starts MainActivity only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void privacyNeedsTheTickThenSavesAndOpensLanguage() {
        PrivacyActivity privacy = start(PrivacyActivity.class);
        // Without the tick, Start only shows the accept-privacy toast and opens nothing.
        privacy.findViewById(R.id.StartBtn).performClick();
        assertEquals(privacy.getString(R.string.accept_privacy), ShadowToast.getTextOfLatestToast());
        assertNull(next(privacy));

        ((CheckBox) privacy.findViewById(R.id.BtnCheck)).setChecked(true);
        privacy.findViewById(R.id.StartBtn).performClick();
        assertTrue(AppGlobals.getBooleanPreferences(privacy, "Privacy_User"));
        assertEquals(LanguageActivity.class.getName(), next(privacy));
    }

    @Test
    public void privacyGoesOnOnceWhenConsentIsDeclinedOrFailsAfterEarlierConsent() {
        // Two consent fakes: one reports that ads may not be requested, the other fails the info
        // update at once with an error.
        ConsentInformation declined = new ConsentInformation() {
            @Override
            public boolean canRequestAds() {
                return false;
            }
        };
        ConsentInformation failed = new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener success,
                                                 OnConsentInfoUpdateFailureListener failure) {
                failure.onConsentInfoUpdateFailure(new FormError(2, "network"));
            }
        };
        // The consent manager is a singleton shared by later tests, so its real consentInformation
        // is saved here and put back in finally.
        GoogleMobileAdsConsentManager manager = GoogleMobileAdsConsentManager.getInstance(RuntimeEnvironment.getApplication());
        ConsentInformation given = ReflectionHelpers.getField(manager, "consentInformation");
        try {
            // For both the declined and the failed case, one Start click must close the progress
            // dialog and open LanguageActivity exactly once.
            for (ConsentInformation information : new ConsentInformation[]{declined, failed}) {
                ReflectionHelpers.setField(manager, "consentInformation", information);
                PrivacyActivity privacy = start(PrivacyActivity.class);
                ((CheckBox) privacy.findViewById(R.id.BtnCheck)).setChecked(true);
                privacy.findViewById(R.id.StartBtn).performClick();
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
                assertEquals(LanguageActivity.class.getName(), next(privacy));
                assertNull(next(privacy));
            }
        } finally {
            ReflectionHelpers.setField(manager, "consentInformation", given);
        }
    }

    @Test
    public void languageChoiceIsSavedAppliedAndOpensMain() {
        LanguageActivity language = start(LanguageActivity.class);
        RecyclerView list = language.findViewById(R.id.recyclerViewForLanguages);
        // The list holds 15 languages.
        assertEquals(15, list.getAdapter().getItemCount());
        // A tall layout box makes all 15 rows bind, because findViewHolderForAdapterPosition
        // returns null for rows that were never laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        assertEquals("Urdu", ((TextView) list.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.txtLanguageName)).getText());
        assertEquals("Persian", ((TextView) list.findViewHolderForAdapterPosition(14).itemView.findViewById(R.id.txtLanguageName)).getText());

        // Row 3 is French. The choice is saved only when the right arrow confirms it.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        language.findViewById(R.id.imgRight).performClick();
        assertEquals("FRENCH", PrefUtils.Companion.getString("key_app_language", ""));
        assertTrue(AppGlobals.getBooleanPreferences(language, "Language_User"));
        assertEquals(MainActivity.class.getName(), next(language));

        MainActivity main = start(MainActivity.class);
        // A MainActivity started after the save resolves strings in French.
        assertEquals("Cadre photo", main.getString(R.string.menu_photo_frame));
        // Reopened in a new process and confirmed without a tap: the saved language stays.
        LanguageSelectionAdapter.Companion.setLanguageSelectedType(LanguageActivity.LANGUAGE_TYPE.ENGLISH);
        LanguageActivity again = start(LanguageActivity.class);
        assertEquals("Langue", ((TextView) again.findViewById(R.id.title)).getText().toString());
        again.findViewById(R.id.imgRight).performClick();
        assertEquals("FRENCH", PrefUtils.Companion.getString("key_app_language", ""));
        // Saves ENGLISH and starts the splash once with it before the test ends.
        PrefUtils.setString("key_app_language", "ENGLISH");
        start(SplashActivity.class);
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btn_familyphoto).performClick();
        // The family-photo button opens the frame chooser, and the settings button opens
        // SettingActivity.
        assertEquals(ChooseFrame.class.getName(), next(main));
        main.findViewById(R.id.btnSetting).performClick();
        assertEquals(SettingActivity.class.getName(), next(main));
        main.findViewById(R.id.lin_rateus).performClick();
        // Rate-us opens the store page for the app's own package.
        assertEquals("market://details?id=com.pridezo", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.lin_shareus).performClick();
        // Share-us wraps its intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, next(main));

        main.findViewById(R.id.btn_photocollage).performClick();
        // Without the media permission, the collage button requests it with request code 100.
        // Robolectric records the request as a started intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(main));
        assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);
        app.grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // With the permission granted, the same button opens the collage picker.
        main.findViewById(R.id.btn_photocollage).performClick();
        assertEquals(PicCollageActivity.class.getName(), next(main));
        main.findViewById(R.id.lin_mywork).performClick();
        assertEquals(Myworkscreen.class.getName(), next(main));
    }

    @Test
    public void backAfterRatingAsksToExit() {
        // With the rate-it flag stored as true, back shows the exit confirmation and leaves the
        // activity running.
        PreferenceManager.PutRateIt(true);
        MainActivity main = start(MainActivity.class);
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.are_you_sure_you_want_to_exit),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(main.isFinishing());
    }

    @Test
    public void settingsPersistTheModeAndOpenLanguage() {
        SettingActivity settings = start(SettingActivity.class);
        // Activities left by earlier tests would be recreated on a mode change: forget them.
        ((Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
        // The consent setting row is hidden here.
        assertEquals(View.GONE, settings.findViewById(R.id.consentSetting).getVisibility());
        // Dark sets night mode on and auto off. Light sets MODE_NIGHT_NO. The switch turns auto on
        // and follows the system.
        settings.findViewById(R.id.darkModeRadio).performClick();
        assertTrue(PreferenceManager.isNightModeEnable());
        assertFalse(PreferenceManager.isAutoModeEnable());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        settings.findViewById(R.id.llLanguage).performClick();
        assertEquals(LanguageActivity.class.getName(), next(settings));
        settings.findViewById(R.id.lightModeRadio).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        settings.findViewById(R.id.switchDarkMode).performClick();
        assertTrue(PreferenceManager.isAutoModeEnable());
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        settings.onBackPressed();
        // Back from settings returns to MainActivity.
        assertEquals(MainActivity.class.getName(), next(settings));
    }

    @Test
    public void permissionSwitchesRequestAndStartGoesOnOnceGranted() {
        PermissionActivity permission = start(PermissionActivity.class);
        // The camera switch alone requests with code 102.
        permission.findViewById(R.id.switchCamera).performClick();
        assertEquals(102, shadowOf(permission).getLastRequestedPermission().requestCode);
        // A fresh activity is used so the Start request below is the last one recorded.
        permission = start(PermissionActivity.class);
        // Start requests camera, media and notifications together, in that order, and the result
        // is reported with code 101.
        permission.findViewById(R.id.StartBtn).performClick();
        String[] all = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS};
        assertArrayEquals(all, shadowOf(permission).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(all);
        // After everything is granted, the result turns the notification switch on.
        permission.onRequestPermissionsResult(101, all, new int[3]);
        assertTrue(((CompoundButton) permission.findViewById(R.id.switchNotification)).isChecked());
        permission.findViewById(R.id.StartBtn).performClick();
        // Start goes on to MainActivity after a delay, which two seconds of looper time cover.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), next(permission));
        // The loading screen shows its Lottie animation.
        assertTrue(start(LoadingAdsActivity.class).findViewById(R.id.lottieView).isShown());
    }

    @Test
    public void permissionResultsAreReadPerPermissionAndStartAsksForWhatIsMissing() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        String[] all = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS};
        // An interrupted request answers with empty arrays.
        start(LanguageActivity.class).onRequestPermissionsResult(103, new String[0], new int[0]);
        PermissionActivity permission = start(PermissionActivity.class);
        for (int requestCode : new int[]{101, 102, 103}) {
            permission.onRequestPermissionsResult(requestCode, new String[0], new int[0]);
        }

        // Camera granted, storage denied: the storage denial counts.
        PermissionActivity.storageCounter = 0;
        app.grantPermissions(Manifest.permission.CAMERA);
        // Results are read per permission: camera granted does not switch storage on, and the one
        // storage denial raises the counter to 1.
        permission.onRequestPermissionsResult(101, all,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(((CompoundButton) permission.findViewById(R.id.switchStorage)).isChecked());
        assertEquals(1, PermissionActivity.storageCounter);

        // Storage granted but notifications not: Start asks again.
        app.grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // With camera and media granted but notifications not, Start still requests all three
        // permissions.
        permission = start(PermissionActivity.class);
        permission.findViewById(R.id.StartBtn).performClick();
        assertArrayEquals(all, shadowOf(permission).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void collagePickerKeepsTheChosenAlbumWhenRecreated() {
        ActivityController<PicCollageActivity> controller = Robolectric.buildActivity(PicCollageActivity.class).setup();
        RecyclerView counts = controller.get().findViewById(R.id.rvCollageAlbums);
        // Picks the album at position 1 and idles so the layouts for that album are shown, then
        // picks the layout at position 1.
        counts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cvFirst).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView layouts = controller.get().findViewById(R.id.rvCollages);
        layouts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivColumn2).performClick();

        // The activity is recreated before the photos come back. The editor intent must still
        // carry the template count 2 and both paths in order, so the choice has to survive
        // recreation.
        PicCollageActivity collage = controller.recreate().get();
        collage.onActivityResult(PicCollageActivity.REQUEST_SELECT_PHOTO, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectedImages", new ArrayList<>(Arrays.asList("/a.png", "/b.png"))));
        Intent editor = shadowOf(collage).getNextStartedActivity();
        assertEquals(2, editor.getIntExtra(PicCollageActivity.EXTRA_IMAGE_IN_TEMPLATE_COUNT, 0));
        assertEquals(Arrays.asList("/a.png", "/b.png"), editor.getStringArrayListExtra(PicCollageActivity.EXTRA_IMAGE_PATHS));
    }
}
