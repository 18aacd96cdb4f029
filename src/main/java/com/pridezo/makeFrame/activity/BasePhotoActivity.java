// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame.activity;

import android.net.Uri;

import com.pridezo.activity.BaseActivity;

public abstract class BasePhotoActivity extends BaseActivity {
    protected abstract void resultAddTextItem(String text, int color, String font);
    protected abstract void resultEditTextItem(String text, int color, String font);
    public void pickSticker() { }
    public void resultStickers(Uri[] uris) { }
    public void resultPickMultipleImages(Uri[] uris) { }
    public void pickBackground() { }
    public void addTextItem() { }
}
