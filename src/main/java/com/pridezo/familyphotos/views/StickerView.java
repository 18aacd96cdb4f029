package com.pridezo.familyphotos.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker laid over the whole container (added with MATCH_PARENT). It draws its content through
 * a matrix, so it can be dragged, scaled and rotated. While in edit it shows a frame with three
 * handles: delete (top left), bring to top (top right) and scale/rotate (bottom right); two
 * fingers pinch and turn it too. Touches outside the sticker fall through to the views below.
 */
public class StickerView extends View {

    protected final Matrix matrix = new Matrix();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private boolean inEdit;
    private boolean placed;
    private OperationListener operationListener;
    private int mode; // 0 none, 1 drag, 2 handle scale/rotate, 3 pinch
    private float lastX, lastY, downX, downY, lastDist, lastAngle;
    private boolean tapped;
    protected final float handle;

    public StickerView(Context context) {
        super(context);
        handle = 14 * context.getResources().getDisplayMetrics().density;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /** Scales about the content's centre; before layout it is kept for the first placement. */
    public void scale(float s) {
        float[] c = center();
        matrix.postScale(s, s, c[0], c[1]);
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    protected boolean isInEdit() {
        return inEdit;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    protected int contentWidth() {
        return bitmap == null ? 1 : bitmap.getWidth();
    }

    protected int contentHeight() {
        return bitmap == null ? 1 : bitmap.getHeight();
    }

    protected void drawContent(Canvas canvas) {
        if (bitmap != null) canvas.drawBitmap(bitmap, 0, 0, paint);
    }

    /** The text sticker has no delete handle. */
    protected boolean hasDelete() {
        return true;
    }

    /** A touch lands on the sticker: it becomes the one being edited. */
    protected void onTouchDown() {
        if (operationListener != null) operationListener.onEdit(this);
    }

    /** A tap without moving; the text sticker opens its dialog here. */
    protected void onTap() {
    }

    /** The content's centre on the view. */
    private float[] center() {
        float[] p = {contentWidth() / 2f, contentHeight() / 2f};
        matrix.mapPoints(p);
        return p;
    }

    private float[] corners() {
        float w = contentWidth(), h = contentHeight();
        float[] p = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(p);
        return p;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!placed && w > 0) {
            // First layout: centre the content, keeping any scale given before.
            placed = true;
            float[] c = center();
            matrix.postTranslate(w / 2f - c[0], h / 2f - c[1]);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
        if (inEdit) {
            float[] p = corners();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(Color.WHITE);
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], paint);
            }
            paint.setStyle(Paint.Style.FILL);
            if (hasDelete()) drawHandle(canvas, p[0], p[1], Color.RED);
            if (operationListener != null) drawHandle(canvas, p[2], p[3], Color.BLUE);
            drawHandle(canvas, p[4], p[5], Color.GREEN);
        }
    }

    private void drawHandle(Canvas canvas, float x, float y, int color) {
        paint.setColor(color);
        canvas.drawCircle(x, y, handle, paint);
    }

    /**
     * Within reach of corner i's handle and no nearer another handle, nor, on the sticker, its
     * centre: a sticker smaller than its handles keeps a body to drag and each of its handles.
     */
    private boolean near(float[] p, int i, float x, float y) {
        double d = Math.hypot(p[i] - x, p[i + 1] - y);
        for (int j = 0; j < 6; j += 2) if (Math.hypot(p[j] - x, p[j + 1] - y) < d) return false;
        float[] c = center();
        return d <= handle * 1.5f && (!inside(x, y) || d < Math.hypot(c[0] - x, c[1] - y));
    }

    private boolean inside(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= contentWidth() && p[1] <= contentHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] p = corners();
                if (inEdit && hasDelete() && near(p, 0, x, y)) {
                    if (operationListener != null) operationListener.onDeleteClick();
                    return true;
                }
                if (inEdit && operationListener != null && near(p, 2, x, y)) {
                    bringToFront();
                    operationListener.onTop(this);
                    return true;
                }
                if (inEdit && near(p, 4, x, y)) {
                    mode = 2;
                } else if (inside(x, y)) {
                    mode = 1;
                } else {
                    mode = 0;
                    return false;
                }
                onTouchDown();
                lastX = downX = x;
                lastY = downY = y;
                tapped = true;
                float[] c = center();
                lastDist = (float) Math.hypot(x - c[0], y - c[1]);
                lastAngle = angle(c[0], c[1], x, y);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mode != 0 && event.getPointerCount() == 2) {
                    mode = 3;
                    lastDist = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    lastAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(x - downX, y - downY) > handle / 2) tapped = false;
                float[] m = center();
                if (mode == 1) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                } else if (mode == 2) {
                    scaleRotate(x - m[0], y - m[1], m[0], m[1], m[0], m[1], x, y);
                } else if (mode == 3 && event.getPointerCount() >= 2) {
                    scaleRotate(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0), m[0], m[1],
                            event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                mode = 0;
                return true;
            case MotionEvent.ACTION_UP:
                if (mode != 0 && tapped) onTap();
                mode = 0;
                return true;
        }
        return mode != 0;
    }

    private void scaleRotate(float dx, float dy, float px, float py, float ax, float ay, float bx, float by) {
        float dist = (float) Math.hypot(dx, dy);
        float ang = angle(ax, ay, bx, by);
        if (lastDist > 0 && dist > 0) matrix.postScale(dist / lastDist, dist / lastDist, px, py);
        matrix.postRotate(ang - lastAngle, px, py);
        lastDist = dist;
        lastAngle = ang;
    }

    private static float angle(float ax, float ay, float bx, float by) {
        return (float) Math.toDegrees(Math.atan2(by - ay, bx - ax));
    }

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }
}
