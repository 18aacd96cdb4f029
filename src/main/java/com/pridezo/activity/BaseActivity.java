/*
 * Base for the app's screens. On creation it asks a shared consent manager to gather ad consent
 * and, once ads may be requested, notifies a listener one time. It also offers helpers that
 * request the notification permission, send the user to the app's system settings page, and apply
 * the saved day/night mode. Subclasses call super.onCreate before their own setup, so consent
 * gathering always starts first.
 */
package com.pridezo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;

import com.pridezo.R;
import com.pridezo.ads.GoogleMobileAdsConsentManager;
import com.pridezo.extras.AppGlobals;
import com.pridezo.utils.PreferenceManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class BaseActivity extends AppCompatActivity {

    public GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * Set to true the first time the consent callback finds ads allowed, so the dismissed listener
     * fires at most once per activity instance.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Read only when the consent callback runs; if ads were already allowed at that moment, the
     * flag is set and a listener attached later is not called.
     */
    GoogleMobileAdsConsentManager.OnConsentFormDismissedListener onConsentFormDismissedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        googleMobileAdsConsentManager.gatherConsent(
                BaseActivity.this,
                consentError -> {
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Log.w(
                                "TAG",
                                String.format(
                                        "%s: %s", consentError.getErrorCode(), consentError.getMessage()));
                    }

                    // Checked even after a consent error, so ads can still start whenever the
                    // manager reports that they may be requested.
                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        if (!isMobileAdsInitializeCalled.getAndSet(true)) {
                            if (onConsentFormDismissedListener != null) {
                                onConsentFormDismissedListener.OnConsentFormDismissed();
                            }
                        }
                    }
                });
    }


    public void setOnConsentFormDismissedListener(GoogleMobileAdsConsentManager.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        this.onConsentFormDismissedListener = onConsentFormDismissedListener;
    }

    public void requestNotificationPermission() {
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), AppGlobals.NotificationPermission()) != PackageManager
                .PERMISSION_GRANTED) {
            // Runtime notification permission exists only on API 33 (Tiramisu) and later, so older
            // devices request nothing here; code 103 is the same one PermissionActivity handles.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{AppGlobals.NotificationPermission()}, 103);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 103 && grantResults.length > 0) {
            int connect = grantResults[0];
        }

    }

    public void showSettingsDialog() {
        // Guides the user to the app's settings page, where the permissions can be granted.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_MyApp_Dialog_Alert);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                // Request code 111 comes back to the calling activity's onActivityResult, where
                // PermissionActivity uses it to re-check its permissions after the user returns
                // from settings.
                startActivityForResult(intent, 111);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }


    /**
     * The order sets precedence: auto mode wins over the night flag, so auto on plus night on
     * gives follow-system, and light mode is forced only when both are off. The setting is the
     * app-wide default, not just this activity's.
     */
    public static void setDayNightMode() {
        if (PreferenceManager.isAutoModeEnable()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if (PreferenceManager.isNightModeEnable()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
