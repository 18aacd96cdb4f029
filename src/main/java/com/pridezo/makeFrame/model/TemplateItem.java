package com.pridezo.makeFrame.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.pridezo.makeFrame.utils.PhotoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A collage layout: its title ("collage_<n>_<k>"), its photo slots and whether the template strip
 * shows it as selected. The preview is drawn from the slots on first use.
 */
public class TemplateItem {
    private final String title;
    private final List<PhotoItem> photoItemList = new ArrayList<>();
    private boolean selected;
    private Bitmap preview;

    public TemplateItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public List<PhotoItem> getPhotoItemList() {
        return photoItemList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A 120 px square: white gaps and a grey block per slot.
     */
    public Bitmap getPreview() {
        if (preview == null) {
            int size = 120, gap = 4;
            preview = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(preview);
            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint();
            paint.setColor(Color.rgb(120, 144, 156));
            for (PhotoItem item : photoItemList) {
                canvas.drawRect(item.bound.left * size + gap, item.bound.top * size + gap,
                        item.bound.right * size - gap, item.bound.bottom * size - gap, paint);
            }
        }
        return preview;
    }
}
