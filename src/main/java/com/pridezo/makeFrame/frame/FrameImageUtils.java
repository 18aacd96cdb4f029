package com.pridezo.makeFrame.frame;

import android.content.Context;
import android.graphics.RectF;

import com.pridezo.makeFrame.model.TemplateItem;
import com.pridezo.makeFrame.utils.PhotoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The collage layouts. For each photo count n = 1..10 the layouts are titled "collage_<n>_<k>"
 * (k = 0, 1, ...) and hold n slots. A layout is a list of rows, each row split evenly among its
 * photos; every layout also comes turned sideways (rows become columns), and repeats are dropped.
 */
public class FrameImageUtils {

    /**
     * Returns new objects on every call, so callers may fill the slots' paths freely.
     */
    public static ArrayList<TemplateItem> loadFrameImages(Context context) {
        ArrayList<TemplateItem> templates = new ArrayList<>();
        for (int n = 1; n <= 10; n++) {
            int r = (int) Math.round(Math.sqrt(n));
            List<int[]> specs = new ArrayList<>();
            specs.add(rows(n, r, false));
            specs.add(rows(n, r, true));
            if (n >= 3) {
                // One wide photo above the others.
                int[] rest = rows(n - 1, (int) Math.round(Math.sqrt(n - 1)), false);
                int[] spec = new int[rest.length + 1];
                spec[0] = 1;
                System.arraycopy(rest, 0, spec, 1, rest.length);
                specs.add(spec);
            }
            if (n >= 4) specs.add(rows(n, r + 1, false));
            if (n <= 4) specs.add(new int[]{n});

            Set<String> seen = new HashSet<>();
            for (int[] spec : specs) {
                for (int side = 0; side < 2; side++) {
                    List<RectF> bounds = new ArrayList<>();
                    for (int i = 0; i < spec.length; i++) {
                        for (int j = 0; j < spec[i]; j++) {
                            RectF b = new RectF((float) j / spec[i], (float) i / spec.length,
                                    (float) (j + 1) / spec[i], (float) (i + 1) / spec.length);
                            bounds.add(side == 0 ? b : new RectF(b.top, b.left, b.bottom, b.right));
                        }
                    }
                    // The same slots in another order are the same layout.
                    List<String> key = new ArrayList<>();
                    for (RectF b : bounds) key.add(b.toString());
                    Collections.sort(key);
                    if (seen.add(key.toString())) {
                        TemplateItem item = new TemplateItem("collage_" + n + "_" + (seen.size() - 1));
                        for (RectF b : bounds) item.getPhotoItemList().add(new PhotoItem(b));
                        templates.add(item);
                    }
                }
            }
        }
        return templates;
    }

    /**
     * n photos in r rows as evenly as possible; the rows holding one more photo come first when
     * bigFirst, else last. e.g. (5, 2, false) gives {2, 3}.
     */
    private static int[] rows(int n, int r, boolean bigFirst) {
        int[] rows = new int[r];
        for (int i = 0; i < r; i++) {
            boolean extra = bigFirst ? i < n % r : i >= r - n % r;
            rows[i] = n / r + (extra ? 1 : 0);
        }
        return rows;
    }
}
