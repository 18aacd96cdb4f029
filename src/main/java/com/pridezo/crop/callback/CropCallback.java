/*
 * Answers a crop request with the cut bitmap, or what stopped it.
 */
package com.pridezo.crop.callback;

import android.graphics.Bitmap;

public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
