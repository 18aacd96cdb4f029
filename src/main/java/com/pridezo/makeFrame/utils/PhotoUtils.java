package com.pridezo.makeFrame.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Image helpers for the photo pickers. */
public class PhotoUtils {

    /** Loads the image file at path into the view as a centre-cropped thumbnail. */
    public static void loadImageWithGlide(Context context, ImageView imageView, String path) {
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
