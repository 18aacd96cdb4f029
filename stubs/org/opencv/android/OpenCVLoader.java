// SKELETON (compile-only placeholder; the part owner replaces it)
package org.opencv.android;

public class OpenCVLoader {
    public static boolean initDebug() { return false; }
}
