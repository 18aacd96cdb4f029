// SKELETON (compile-only placeholder; the part owner replaces it)
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.Mat;

public class Utils {
    public static void bitmapToMat(Bitmap bitmap, Mat mat) { }
    public static void matToBitmap(Mat mat, Bitmap bitmap) { }
}
