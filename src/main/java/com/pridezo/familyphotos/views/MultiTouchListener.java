/*
 * Each event's first one or two touch points are mapped into the parent's space and compared with
 * those of the previous event. The difference becomes translation, scale and rotation. The state
 * resets whenever a finger lifts, so the first move after any change in finger count only sets a
 * new baseline.
 */
package com.pridezo.familyphotos.views;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger; with two it also scales and rotates it. Touch points
 * are taken into the parent's coordinates through the view's own matrix, so the gesture follows
 * the fingers whatever the view's current transform.
 */
public class MultiTouchListener implements View.OnTouchListener {

    /**
     * These are the previous points in parent coordinates, as x,y pairs for one or two fingers.
     * The field is null between gestures.
     */
    private float[] prev;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int n = Math.min(event.getPointerCount(), 2);
        float[] p = new float[n * 2];
        for (int i = 0; i < n; i++) {
            p[2 * i] = event.getX(i);
            p[2 * i + 1] = event.getY(i);
        }
        // The view's matrix includes its translation, scale and rotation, so the mapped points do
        // not shift as the view itself moves.
        view.getMatrix().mapPoints(p);
        int action = event.getActionMasked();
        // When the number of fingers changed since the last event, this one only records new
        // points.
        if (action == MotionEvent.ACTION_MOVE && prev != null && prev.length == p.length) {
            if (n == 2) {
                float scale = (float) (Math.hypot(p[2] - p[0], p[3] - p[1]) / Math.hypot(prev[2] - prev[0], prev[3] - prev[1]));
                // Two fingers at the same spot give a zero or undefined ratio, which is skipped
                // instead of collapsing the view.
                if (!Float.isNaN(scale) && !Float.isInfinite(scale) && scale > 0) {
                    view.setScaleX(view.getScaleX() * scale);
                    view.setScaleY(view.getScaleY() * scale);
                }
                view.setRotation(view.getRotation() + (float) Math.toDegrees(
                        Math.atan2(p[3] - p[1], p[2] - p[0]) - Math.atan2(prev[3] - prev[1], prev[2] - prev[0])));
                // The view moves by how far the midpoint between the two fingers shifted.
                view.setTranslationX(view.getTranslationX() + (p[0] + p[2] - prev[0] - prev[2]) / 2);
                view.setTranslationY(view.getTranslationY() + (p[1] + p[3] - prev[1] - prev[3]) / 2);
            } else {
                view.setTranslationX(view.getTranslationX() + p[0] - prev[0]);
                view.setTranslationY(view.getTranslationY() + p[1] - prev[1]);
            }
        }
        boolean ended = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_POINTER_UP;
        // Clearing the points on any lift makes the remaining finger start a fresh baseline.
        prev = ended ? null : p;
        return true;
    }
}
