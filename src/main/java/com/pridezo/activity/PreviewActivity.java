/*
 * Shows one image file full screen and offers back, delete and share actions for it. onCreate
 * reads the position and path from the starting intent and hands them to Dialogphto, which wires
 * the three buttons and loads the image with Glide. Delete asks for confirmation first. Only when
 * the file existed and was removed does it return RESULT_OK with a "delete" flag and close. Share
 * wraps the file in a FileProvider content URI and sends it with a promotional text.
 */
package com.pridezo.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.pridezo.R;
import com.pridezo.databinding.ActivityPreviewBinding;
import com.pridezo.extras.AppGlobals;
import com.pridezo.utils.PreferenceManager;

import java.io.File;

public class PreviewActivity extends BaseActivity {

    /**
     * Read from the "pos" extra, 0 when the extra is absent.
     */
    int pos;
    ActivityPreviewBinding binding;
    /**
     * Keeps the incoming path on the activity; the click listeners use the copy captured by
     * Dialogphto instead.
     */
    String img_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the binding is inflated, so whatever it sets on this context is in place
        // when the views are built.
        AppGlobals.updateLanguage(this);
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), this);
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            Intent intent = getIntent();
            // Missing extras give a position of 0 and a null path.
            pos = intent.getIntExtra("pos", 0);
            String path = intent.getStringExtra("path");
            img_path = path;
            Dialogphto(pos, path);
        }


    }

    /**
     * Despite the name, no dialog is shown here. It binds the listeners and starts the image load,
     * and its parameters are final so the anonymous listeners can capture them.
     */
    public void Dialogphto(final int position, final String ImagePath) {

        binding.btnbacks.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // A plain finish sets no result, so the caller sees RESULT_CANCELED.
                PreviewActivity.this.finish();
            }
        });
        binding.btLbDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                DialogDeleteFile(ImagePath);
            }
        });
        binding.btLbshare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // An empty package string leaves the share intent unrestricted, so the system lets
                // the user pick the receiving app.
                ShareImage("", ImagePath);
            }
        });

        Glide.with(this).load(ImagePath).into(binding.imgphotoss);
    }

    /**
     * Any exception while building or showing the confirmation is caught and dropped, leaving the
     * screen unchanged.
     */
    public void DialogDeleteFile(final String ImagePath) {

        try {
            new MaterialAlertDialogBuilder(this, R.style.Theme_MyApp_Dialog_Alert)
                    .setTitle("")
                    .setMessage(R.string.are_you_sure_you_want_to_delete)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Status bar styling is reapplied once the dialog is gone, the same
                            // call onResume makes.
                            PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), PreviewActivity.this);
                            File file = new File(ImagePath);
                            // If the file is already gone or delete() returns false, nothing
                            // happens: no result is set, no message is shown and the screen stays
                            // open.
                            if (file.exists()) {
                                if (file.delete()) {
                                    Intent returnIntent = new Intent();
                                    returnIntent.putExtra("delete", true);
                                    // The result must be set before finish() for the caller to
                                    // receive it.
                                    setResult(Activity.RESULT_OK, returnIntent);
                                    PreviewActivity.this.finish();
                                    // The toast still appears after finish() because toasts are
                                    // not tied to this activity's window.
                                    Toast.makeText(PreviewActivity.this, getResources().getString(R.string.photo_deleted), Toast.LENGTH_SHORT).show();

                                }
                            }
                        }
                    })
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), PreviewActivity.this);
                        }
                    }).show();


        } catch (Exception e) {

        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), this);
    }


    /**
     * shareapp names a target package, or is "" to let the user choose. The FileProvider authority
     * is the package name plus ".provider" and must match a declared provider.
     */
    public void ShareImage(String shareapp, String imagePath) {
        String packagename = getPackageName();
        Intent shareintent = new Intent(Intent.ACTION_SEND);
        File file = new File(imagePath);
        Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        shareintent.setType("image/*");
        shareintent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        shareintent.putExtra(Intent.EXTRA_TEXT,
                getResources().getString(R.string.sharetext) +
                        " " + getResources().getString(R.string.app_name) + ". " + getResources().getString(R.string.sharetext1) +
                        "https://play.google.com/store/apps/details?id=" + packagename);
        // The read grant lets the receiving app open the content URI without its own storage
        // permission.
        shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareintent.putExtra(Intent.EXTRA_STREAM, imageUri);
        if (!("").equals(shareapp)) {
            shareintent.setPackage(shareapp);
        }
        startActivity(shareintent);
    }
}
