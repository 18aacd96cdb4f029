package com.pridezo.utils;

public class ImageUtils {
    /** Shorter side, in pixels, of a saved collage. */
    private static final int OUTPUT_SIZE = 1080;

    /**
     * How much a view of w x h pixels is scaled when it is rendered to a file, so that its shorter
     * side reaches OUTPUT_SIZE; never below 1. e.g. 540 x 600 gives 2. An unmeasured view gives 1.
     */
    public static float calculateOutputScaleFactor(int w, int h) {
        int min = Math.min(w, h);
        return min <= 0 ? 1f : Math.max(1f, (float) OUTPUT_SIZE / min);
    }
}
