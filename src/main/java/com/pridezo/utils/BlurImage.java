// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.utils;

import android.content.Context;
import android.graphics.Bitmap;

public class BlurImage {
    public static BlurImage with(Context context) { return new BlurImage(); }
    public BlurImage load(Bitmap bitmap) { return this; }
    public BlurImage intensity(int intensity) { return this; }
    public Bitmap getImageBlur() { return null; }
}
