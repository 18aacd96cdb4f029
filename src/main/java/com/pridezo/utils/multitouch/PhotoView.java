/*
 * Draws its entities in list order, so later entries paint over earlier ones, and hit tests search
 * from the end to find the top one. Each touch event goes both to a gesture detector, which
 * reports double taps, and to drag tracking. Drag tracking picks the entity under ACTION_DOWN and
 * moves it by the finger's delta on each ACTION_MOVE. Only the primary pointer's coordinates are
 * used.
 */
package com.pridezo.utils.multitouch;

import android.content.Context;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A transparent layer of image entities: one finger drags the entity under it, a double tap is
 * reported for the entity under it or for the background.
 */
public class PhotoView extends View {
    private ArrayList<ImageEntity> imageEntities = new ArrayList<>();
    private OnDoubleClickListener onDoubleClickListener;
    private final GestureDetector gestureDetector;
    private ImageEntity dragged;
    /**
     * Updated on every event, so each move adds only the distance since the previous event.
     */
    private float lastX, lastY;

    public PhotoView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                ImageEntity entity = findEntity(e.getX(), e.getY());
                if (onDoubleClickListener != null) {
                    if (entity != null) onDoubleClickListener.onPhotoViewDoubleClick(PhotoView.this, entity);
                    else onDoubleClickListener.onBackgroundDoubleClick();
                }
                return true;
            }
        });
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        onDoubleClickListener = listener;
    }

    public ArrayList<ImageEntity> getImageEntities() {
        return imageEntities;
    }

    /**
     * Keeps the caller's list itself, so later adds and drags change that list.
     */
    public void setImageEntities(ArrayList<ImageEntity> imageEntities) {
        this.imageEntities = imageEntities;
        invalidate();
    }

    public void addImageEntity(ImageEntity entity) {
        imageEntities.add(entity);
        invalidate();
    }

    /**
     * Bitmaps are reloaded or released per entity, while placement stays in each matrix. Calling
     * unloadImages and then loadImages therefore restores the same layout.
     */
    public void loadImages(Context context) {
        for (ImageEntity entity : imageEntities) entity.load(context);
    }

    public void unloadImages() {
        for (ImageEntity entity : imageEntities) entity.unload();
    }

    /** The topmost entity at (x, y), or null. */
    private ImageEntity findEntity(float x, float y) {
        // Searching from the end returns the entity drawn last, which is the one on top.
        for (int i = imageEntities.size() - 1; i >= 0; i--) {
            if (imageEntities.get(i).contains(x, y)) return imageEntities.get(i);
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (ImageEntity entity : imageEntities) entity.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first. The down of a double tap also reaches the drag code
        // below and can pick an entity.
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Null when the press lands on empty space, and then moves do nothing until the next
            // down.
            dragged = findEntity(event.getX(), event.getY());
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragged != null) {
            dragged.translate(event.getX() - lastX, event.getY() - lastY);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        // Returning true keeps this view receiving the move and up events of the gesture.
        return true;
    }
}
