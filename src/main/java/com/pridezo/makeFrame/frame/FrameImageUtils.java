// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame.frame;

import android.content.Context;

import com.pridezo.makeFrame.model.TemplateItem;

import java.util.ArrayList;

public class FrameImageUtils {
    public static ArrayList<TemplateItem> loadFrameImages(Context context) { return new ArrayList<>(); }
}
