/*
 * Onboarding screen where the user grants storage (or media images), camera and, on API 33+,
 * notification permissions with one switch each, then continues with a Start button. Each switch
 * asks for its own permission, while Start asks for all missing ones at once. Results arrive in
 * onRequestPermissionsResult, which syncs the switches and counts denials, and after enough
 * denials it offers the system settings page. On return from there, checkForContinue re-syncs the
 * screen. Once everything is granted, Start moves on to MainActivity after a short delay.
 */
package com.pridezo.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;

import com.pridezo.R;
import com.pridezo.extras.AppGlobals;
import com.pridezo.utils.PreferenceManager;

import java.util.List;

public class PermissionActivity extends BaseActivity {
    SwitchCompat storageSwitch, cameraSwitch, notificationSwitch;
    TextView StartBtn;
    LinearLayout llAboveNotification, llNotification;
    boolean IsContinueClick = false;
    /**
     * Static, so the denial counts live for the whole process and survive this activity being
     * recreated, including the restart that NextMove can perform.
     */
    public static int storageCounter = 0, cameraCount = 0, allCounter = 0,notificationCounter=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppGlobals.updateLanguage(this);
        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), this);
        setContentView(R.layout.activity_permission);

        init();
    }

    void init() {
        storageSwitch = findViewById(R.id.switchStorage);
        cameraSwitch = findViewById(R.id.switchCamera);
        notificationSwitch = findViewById(R.id.switchNotification);
        StartBtn = findViewById(R.id.StartBtn);

        llNotification=findViewById(R.id.llNotification);
        llAboveNotification=findViewById(R.id.llAboveNotification);

        // The notification rows are shown only where a runtime notification permission exists;
        // elsewhere they keep the visibility the layout gives them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            llNotification.setVisibility(View.VISIBLE);
            llAboveNotification.setVisibility(View.VISIBLE);
        }

        if (AppGlobals.CheckSingleStorage(PermissionActivity.this)) {
            storageSwitch.setChecked(true);
        }

        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            cameraSwitch.setChecked(true);
        }

        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            notificationSwitch.setChecked(true);
        }

        // Turning a switch off does nothing: a granted permission is not revoked, and the switch
        // simply shows off until something sets it again.
        notificationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), AppGlobals.NotificationPermission())
                        != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestPermissions(new String[]{AppGlobals.NotificationPermission()}, 103);
                    }
                }
            }
        });


        storageSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), AppGlobals.StoragePermissionName())
                        != PackageManager.PERMISSION_GRANTED) {
                    // Below API 23 permissions are granted at install time, so no runtime request
                    // is made.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{AppGlobals.StoragePermissionName()}, 101);
                    }
                }
            }
        });

        cameraSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 102);
                }
            }
        });

        // With all permissions granted, Start continues only once, guarded by IsContinueClick
        // against repeated taps during NextMove's delay; otherwise it asks for every missing
        // permission together.
        StartBtn.setOnClickListener(view -> {
            if (AppGlobals.CheckAllPermission(PermissionActivity.this)) {
                    if (!IsContinueClick) {
                        IsContinueClick = true;
                        NextMove();
                    }
            } else {
                GetStoragePermission();
            }
        });
    }

    void checkForContinue() {
        if (AppGlobals.CheckAllPermission(PermissionActivity.this)) {
            // Setting the switches fires their listeners, but each listener only asks for a
            // permission that is still missing, so no request dialog appears once all are granted.
            // Start is also relabelled with the continue text.
            storageSwitch.setChecked(true);
            cameraSwitch.setChecked(true);
            notificationSwitch.setChecked(true);
            StartBtn.setText(getResources().getString(R.string.txt_continue));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 111) {
            checkForContinue();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request answers with empty arrays: nothing was decided.
        if (grantResults.length == 0) {
            return;
        }

        // Worked denial count: storageCounter goes 0 to 1 on the first denial and 1 to 2 on the
        // second, and from the third denial on the settings dialog appears instead; once
        // allCounter has reached 2, the dialog appears on any denial. Camera (102) and
        // notification (103) follow the same pattern with their own counters.
        if (requestCode == 101) {
            // The combined request from Start also answers under 101, with camera first.
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), AppGlobals.StoragePermissionName())
                    == PackageManager.PERMISSION_GRANTED) {
                storageSwitch.setChecked(true);
                checkForContinue();
            } else {
                storageSwitch.setChecked(false);
                if (storageCounter < 2 ) {
                    if (allCounter<2){
                        storageCounter = storageCounter + 1;
                    }else {
                        showSettingsDialog();
                    }

                } else {
                    showSettingsDialog();
                }
            }
        } else if (requestCode == 102) {
            // Unlike the 101 branch, this reads grantResults directly, which holds because request
            // 102 carries only the camera permission.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraSwitch.setChecked(true);
                checkForContinue();
            } else {
                cameraSwitch.setChecked(false);
                if (cameraCount < 2 ) {
                    if (allCounter<2){
                        cameraCount = cameraCount + 1;
                    }else {
                        showSettingsDialog();
                    }

                } else {
                    showSettingsDialog();
                }
            }
        }else if (requestCode == 103) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                notificationSwitch.setChecked(true);
                checkForContinue();
            } else {
                notificationSwitch.setChecked(false);
                if (notificationCounter < 2 ) {
                    if (allCounter<2){
                        notificationCounter = notificationCounter + 1;
                    }else {
                        showSettingsDialog();
                    }

                } else {
                    showSettingsDialog();
                }
            }
        } else if (permissions.length >= 1) {

            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkForContinue();
            } else {
                if (allCounter < 2) {
                    allCounter = allCounter + 1;
                } else {
                    showSettingsDialog();
                }
            }
        }

    }



    /**
     * Does nothing when all permissions are already granted. On API 33+ it asks for camera, media
     * images and notifications together; below that, camera and both legacy storage permissions.
     */
    private void GetStoragePermission() {
        if (!AppGlobals.CheckAllPermission(PermissionActivity.this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.POST_NOTIFICATIONS}, 101);
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
            }
        }
    }

    /**
     * On API 33+ it adds the permission to the list when it is missing, and returns false only
     * when it is missing and no rationale should be shown; below API 33 it adds nothing and
     * returns true.
     */
    private boolean addPermission(List<String> permissionList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
                // Check for Rationale Option
                if (!shouldShowRequestPermissionRationale(permission))
                    return false;
            }
        }
        return true;
    }

    void NextMove() {
        storageSwitch.setChecked(true);
        cameraSwitch.setChecked(true);
        notificationSwitch.setChecked(true);
        // After 1250 ms the permissions are checked again: if all are still granted, MainActivity
        // starts with the extra "from" set to "splash" and finishAffinity closes this activity and
        // those beneath it in the task; otherwise this activity restarts itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppGlobals.CheckAllPermission(PermissionActivity.this)) {
                    startActivity(new Intent(PermissionActivity.this, MainActivity.class).putExtra("from", "splash"));
                    finishAffinity();
                } else {
                    startActivity(new Intent(PermissionActivity.this, PermissionActivity.class));
                    finish();
                }
            }
        }, 1250);
    }


    /**
     * Reports all-files access on API 30 and later; on older versions it returns false regardless
     * of the storage permissions requested above.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {  // above Q (29), i.e. Android 11 and later
            return Environment.isExternalStorageManager();
        } else {
            return false;

        }
    }
}
