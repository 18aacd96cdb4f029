// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.familyphotos.utils;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;

public class AppData {
    public Typeface typeface;
    public static AppData getInstance() { return new AppData(); }
    public Bitmap generateBitmap(View view) { return null; }
}
