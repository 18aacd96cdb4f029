package com.pridezo.makeFrame.utils;

import android.graphics.RectF;

/**
 * One photo slot of a template: the photo's path ("" or null while empty) and the slot's bounds
 * as fractions (0..1) of the collage's width and height.
 */
public class PhotoItem {
    public String imagePath;
    public final RectF bound;

    public PhotoItem(RectF bound) {
        this.bound = bound;
    }
}
