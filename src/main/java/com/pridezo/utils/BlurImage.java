/*
 * Builder-style blur. with() makes a new instance and does not keep the context, load() sets the
 * source, and intensity() sets the radius. getImageBlur() then copies the pixels into an array,
 * blurs them in place and returns a new ARGB_8888 bitmap, leaving the source unchanged.
 */
package com.pridezo.utils;

import android.content.Context;
import android.graphics.Bitmap;

/** Blurs a bitmap with a box blur (three horizontal and vertical passes) whose radius is the intensity. */
public class BlurImage {
    private Bitmap image;
    private int intensity = 1;

    public static BlurImage with(Context context) {
        return new BlurImage();
    }

    public BlurImage load(Bitmap bitmap) {
        image = bitmap;
        return this;
    }

    public BlurImage intensity(int intensity) {
        this.intensity = intensity;
        return this;
    }

    public Bitmap getImageBlur() {
        int w = image.getWidth(), h = image.getHeight();
        int[] pixels = new int[w * h], tmp = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        // Three box passes together approximate a Gaussian blur. An intensity of 0 or less skips
        // the loop and returns an unblurred copy.
        for (int pass = 0; pass < 3 && intensity > 0; pass++) {
            boxBlur(pixels, tmp, w, h, 1, w);
            boxBlur(tmp, pixels, h, w, w, 1);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** Averages each pixel with its neighbours along lines of length n (step between them), lines apart by stride. */
    private void boxBlur(int[] src, int[] dst, int n, int lines, int step, int stride) {
        int r = intensity;
        for (int line = 0; line < lines; line++) {
            int base = line * stride;
            long[] sum = new long[4];
            // Seeds the window of 2r+1 samples around index 0, with out-of-range indices clamped
            // to the edge pixel. For example, r = 1 sums p0, p0 and p1.
            for (int i = -r; i <= r; i++) add(sum, src[base + Math.max(0, Math.min(i, n - 1)) * step], 1);
            for (int i = 0; i < n; i++) {
                int d = 2 * r + 1;
                dst[base + i * step] = (int) (sum[0] / d) << 24 | (int) (sum[1] / d) << 16 | (int) (sum[2] / d) << 8 | (int) (sum[3] / d);
                // Slides the window: it adds the sample entering at i+r+1 and drops the one
                // leaving at i-r, both clamped, so each pixel costs the same whatever r is.
                add(sum, src[base + Math.min(i + r + 1, n - 1) * step], 1);
                add(sum, src[base + Math.max(i - r, 0) * step], -1);
            }
        }
    }

    private static void add(long[] sum, int c, int sign) {
        // The unsigned shift keeps alpha positive, since a signed shift would make alphas above
        // 127 negative.
        sum[0] += sign * (c >>> 24);
        sum[1] += sign * (c >> 16 & 0xff);
        sum[2] += sign * (c >> 8 & 0xff);
        sum[3] += sign * (c & 0xff);
    }
}
