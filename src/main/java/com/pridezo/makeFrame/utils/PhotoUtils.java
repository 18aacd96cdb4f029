// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame.utils;

import android.content.Context;
import android.widget.ImageView;

public class PhotoUtils {
    public static void loadImageWithGlide(Context context, ImageView imageView, String path) { }
}
