/*
 * Walks a view tree depth first and sets one Typeface on each TextView it reaches. The font is
 * loaded from assets on the first call and then shared by all calls and instances.
 */
package com.pridezo.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridezo.R;

/**
 * Sets the app's font (the asset named by R.string.default_font) on every TextView under a view.
 */
public class FontManager {
    private static Typeface typeface;

    public void overrideFonts(Context context, View root) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.default_font));
        }
        // Groups recurse into their children, and an empty group does nothing. Views that are
        // neither groups nor TextViews are left as they are.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                overrideFonts(context, group.getChildAt(i));
            }
        } else if (root instanceof TextView) {
            ((TextView) root).setTypeface(typeface);
        }
    }
}
