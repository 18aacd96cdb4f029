package com.pridezo.makeFrame.activity;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.pridezo.activity.BaseActivity;

/**
 * Base of the photo editors: picks images and asks for texts, and hands what comes back to the
 * result methods that each editor implements.
 */
public abstract class BasePhotoActivity extends BaseActivity {
    private static final int REQUEST_PICK_IMAGES = 1002;

    protected abstract void resultAddTextItem(String text, int textColor, String fontFamilyName);

    protected abstract void resultEditTextItem(String text, int textColor, String fontFamilyName);

    public abstract void pickSticker();

    public abstract void resultStickers(Uri[] stickerUris);

    /**
     * Receives the images picked with pickBackground; the base keeps none of them.
     */
    public void resultPickMultipleImages(Uri[] uris) {
    }

    public void pickBackground() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQUEST_PICK_IMAGES);
    }

    /**
     * Asks for a text, added in black with the default font.
     */
    public void addTextItem() {
        EditText editText = new EditText(this);
        new AlertDialog.Builder(this).setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        resultAddTextItem(editText.getText().toString(), Color.BLACK, null))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGES && resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            Uri[] uris;
            if (clip != null) {
                uris = new Uri[clip.getItemCount()];
                for (int i = 0; i < uris.length; i++) uris[i] = clip.getItemAt(i).getUri();
            } else {
                uris = new Uri[]{data.getData()};
            }
            resultPickMultipleImages(uris);
        }
    }
}
