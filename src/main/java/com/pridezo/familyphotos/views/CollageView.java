/*
 * createCollageDrawables and every size change rebuild the cell rectangles, which discards any
 * photo the user moved or scaled. pieces and rects are index-aligned lists whose order is the draw
 * order. Touch moves an entry to the end of both lists together. Nothing is laid out until the
 * view has a width.
 */
package com.pridezo.familyphotos.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Lays out 1..9 photos in an even grid (2 photos side by side, 3-4 in two columns, 5-9 in three),
 * each fitted into its cell. Unless the collage is fixed, a photo can be dragged with one finger
 * and scaled with two; the touched photo comes to the top.
 */
public class CollageView extends View {

    /**
     * Entry i of pieces is drawn in entry i of rects. Both lists must always be reordered
     * together.
     */
    private final ArrayList<Drawable> pieces = new ArrayList<>();
    private final ArrayList<RectF> rects = new ArrayList<>();
    /**
     * Touches are ignored until this is set false.
     */
    private boolean fixedCollage = true;
    /**
     * This is the index in rects of the photo being moved, or -1 when none.
     */
    private int active = -1;
    private float lastX, lastY, lastDist;

    public CollageView(Context context) {
        super(context);
    }

    public void setFixedCollage(boolean fixedCollage) {
        this.fixedCollage = fixedCollage;
    }

    public void createCollageDrawables(ArrayList<Drawable> drawables) {
        pieces.clear();
        pieces.addAll(drawables);
        layoutPieces();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutPieces();
    }

    private void layoutPieces() {
        rects.clear();
        int n = pieces.size();
        // With no width yet the cells stay empty, and onSizeChanged lays them out once the view is
        // measured.
        if (n == 0 || getWidth() == 0) {
            invalidate();
            return;
        }
        // For example, n = 5 gives 3 columns and 2 rows, and on a 900px-wide view each cell is
        // 300px wide with a 12px gap on each side.
        int cols = n == 1 ? 1 : n <= 4 ? 2 : 3;
        int rows = (n + cols - 1) / cols;
        float cw = getWidth() / (float) cols, ch = getHeight() / (float) rows, gap = cw * 0.04f;
        for (int i = 0; i < n; i++) {
            Drawable d = pieces.get(i);
            // A drawable with no intrinsic size reports -1, so each size is raised to at least 1
            // to keep the scale finite.
            float iw = Math.max(1, d.getIntrinsicWidth()), ih = Math.max(1, d.getIntrinsicHeight());
            float s = Math.min((cw - 2 * gap) / iw, (ch - 2 * gap) / ih);
            // Cells are filled row by row. Index 4 with 3 columns lands in column 1, row 1, so its
            // centre is at 1.5 cell widths and 1.5 cell heights.
            float cx = (i % cols + 0.5f) * cw, cy = (i / cols + 0.5f) * ch;
            rects.add(new RectF(cx - iw * s / 2, cy - ih * s / 2, cx + iw * s / 2, cy + ih * s / 2));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < rects.size(); i++) {
            RectF r = rects.get(i);
            Drawable d = pieces.get(i);
            d.setBounds(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
            d.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (fixedCollage) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                active = -1;
                // The search runs from the end because later entries are drawn on top, so the
                // topmost photo under the finger wins.
                for (int i = rects.size() - 1; i >= 0; i--) {
                    if (rects.get(i).contains(event.getX(), event.getY())) {
                        // The touched photo moves to the end of the lists, so it draws on top.
                        pieces.add(pieces.remove(i));
                        rects.add(rects.remove(i));
                        active = rects.size() - 1;
                        break;
                    }
                }
                // A touch that misses every photo is not consumed and passes to the views below.
                if (active < 0) return false;
                lastX = event.getX();
                lastY = event.getY();
                lastDist = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (active < 0) return false;
                RectF r = rects.get(active);
                if (event.getPointerCount() >= 2) {
                    float dist = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    // The first two-finger move only records the distance. Scaling starts from the
                    // next move, so there is no jump.
                    if (lastDist > 0 && dist > 0) {
                        // The photo is scaled about its own centre by the change in finger spread.
                        float s = dist / lastDist, hw = r.width() * s / 2, hh = r.height() * s / 2;
                        r.set(r.centerX() - hw, r.centerY() - hh, r.centerX() + hw, r.centerY() + hh);
                    }
                    lastDist = dist;
                } else {
                    r.offset(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                lastDist = 0;
                // The finger left on the screen goes on dragging from where it is.
                int left = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(left);
                lastY = event.getY(left);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                active = -1;
                return true;
        }
        // Other actions are consumed only while a photo is being moved.
        return active >= 0;
    }
}
