/*
 * PhotoView's double-tap callbacks: one for a hit entity, one for empty space.
 */
package com.pridezo.utils.multitouch;

public interface OnDoubleClickListener {
    void onPhotoViewDoubleClick(PhotoView view, MultiTouchEntity entity);

    void onBackgroundDoubleClick();
}
