// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.crop.callback;

public interface CropCallback {
    void onSuccess(android.graphics.Bitmap cropped);

    void onError(Throwable e);
}
