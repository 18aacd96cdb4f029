// Stand-in for OpenCV's Android loader (org.opencv.android, not served for the JVM): loads the native
// library of openpnp's OpenCV build instead.
package org.opencv.android;

public class OpenCVLoader {
    private static boolean loaded;

    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable t) {
                return false;
            }
        }
        return true;
    }
}
