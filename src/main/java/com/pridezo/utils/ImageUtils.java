// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.utils;

public class ImageUtils {
    public static float calculateOutputScaleFactor(int width, int height) { return 1f; }
}
