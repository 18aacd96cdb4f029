package com.pridezo.familyphotos.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.View;

/**
 * Shared state of the family photo screens: the typeface their labels use (null keeps the
 * default) and rendering a view to a bitmap for saving.
 */
public class AppData {

    private static AppData instance;
    public Typeface typeface;

    public static synchronized AppData getInstance() {
        if (instance == null) {
            instance = new AppData();
        }
        return instance;
    }

    /** Draws the view and its children, as laid out on screen, into a new bitmap of its size. */
    public Bitmap generateBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
