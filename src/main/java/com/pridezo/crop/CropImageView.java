/*
 * The crop frame is held as fractions in frame and moves between coordinate spaces here. Touches
 * edit it through imageRect in view pixels, getActualCropRect and LoadRequest turn it to and from
 * source pixels, and CropRequest applies it to a fresh full-size decode of a URI. show() is where
 * a new bitmap, the source size and a reset frame come together. Any frame given at load time
 * therefore has to be set after show() runs, or the reset would wipe it out.
 */
package com.pridezo.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.pridezo.crop.callback.CropCallback;
import com.pridezo.crop.callback.LoadCallback;
import com.pridezo.crop.callback.SaveCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows an image with a crop frame over it. The frame keeps the ratio of the crop mode; it is moved by
 * dragging inside it and resized by dragging a corner. The frame is kept as fractions of the image, so it
 * applies to the shown bitmap (maybe a thumbnail) and to the full source alike. Load, crop and save run
 * on the caller's (main) thread and answer through their callbacks.
 */
public class CropImageView extends ImageView {
    /**
     * CIRCLE and CIRCLE_SQUARE both draw an oval on screen, but only CIRCLE masks the cropped
     * bitmap. FREE is the only mode that falls to ratio()'s default of 0.
     */
    public enum CropMode {FIT_IMAGE, FREE, RATIO_3_4, RATIO_4_3, RATIO_9_16, RATIO_16_9, SQUARE, CIRCLE, CIRCLE_SQUARE, CUSTOM}

    /**
     * This is the smallest frame side, as a fraction of the image, that a corner drag asks for.
     * The room between the anchor corner and the image edge can still cap it lower.
     */
    private static final float MIN_FRAME = 0.1f;
    /**
     * LoadRequest doubles the sample size until the longest source side divided by it is at most
     * this many pixels.
     */
    private static final int THUMBNAIL_SIZE = 1024;
    /**
     * These are fractions (0..1) of the image's width and height, not view pixels. That is why the
     * same frame fits both a thumbnail and the full source.
     */
    private final RectF frame = new RectF(0, 0, 1, 1);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This is the grab radius around each frame corner, 24dp. The drawn handle dots are a third of
     * it.
     */
    private final float touchPadding;
    private CropMode cropMode = CropMode.FREE;
    private int customRatioX = 1, customRatioY = 1;
    private Uri sourceUri;
    /**
     * This is the full source size, which can be larger than the shown bitmap when a thumbnail is
     * shown. It is used to convert the frame to pixels and to compute imageRatio.
     */
    private int sourceWidth, sourceHeight;
    private boolean debug;
    private int dragging = -1; // 0..3 corners clockwise from top-left, 4 the whole frame
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        touchPadding = 24 * getResources().getDisplayMetrics().density;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A bitmap set directly counts as its own source. A null bitmap leaves the size at 0, and
        // imageRatio then falls back to 1.
        show(bm, bm == null ? 0 : bm.getWidth(), bm == null ? 0 : bm.getHeight());
    }

    @Override
    public void setImageURI(Uri uri) {
        try {
            // This decodes at full size and does not set sourceUri. On failure it only logs, so
            // the view keeps the previous image and frame.
            Bitmap bm = decode(uri, 1);
            show(bm, bm.getWidth(), bm.getHeight());
        } catch (IOException e) {
            Log.e("CropImageView", "setImageURI", e);
        }
    }

    private void show(Bitmap bm, int width, int height) {
        // This calls the super version so that it does not re-enter this class's setImageBitmap
        // override, which would call show() again.
        super.setImageBitmap(bm);
        sourceWidth = width;
        sourceHeight = height;
        resetFrame();
    }

    /** The crop frame in pixels of the source image, or null when no image is shown. */
    public RectF getActualCropRect() {
        if (getDrawable() == null) return null;
        // Each fraction is scaled by the source size. For example, a frame of 0.25..0.75 on a
        // 4000x3000 source gives 1000,750 to 3000,2250.
        return new RectF(frame.left * sourceWidth, frame.top * sourceHeight, frame.right * sourceWidth, frame.bottom * sourceHeight);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        customRatioX = ratioX;
        customRatioY = ratioY;
        // Going through setCropMode resets the frame to the new ratio straight away.
        setCropMode(CropMode.CUSTOM);
    }

    /** Width over height of the frame in pixels; 0 for a free frame. */
    private float ratio() {
        switch (cropMode) {
            case FIT_IMAGE: return imageRatio();
            case RATIO_3_4: return 3f / 4;
            case RATIO_4_3: return 4f / 3;
            case RATIO_9_16: return 9f / 16;
            case RATIO_16_9: return 16f / 9;
            case SQUARE: case CIRCLE: case CIRCLE_SQUARE: return 1f;
            case CUSTOM: return (float) customRatioX / customRatioY;
            default: return 0;
        }
    }

    private float imageRatio() {
        // A zero height, meaning no image, counts as square, so ratio divisions stay finite.
        return sourceHeight == 0 ? 1 : (float) sourceWidth / sourceHeight;
    }

    /** The largest frame of the mode's ratio, centred on the image (the whole image when free). */
    private void resetFrame() {
        // The frame is in fractions, so a pixel ratio r needs a fraction ratio of r divided by the
        // image ratio. For example, 16:9 on a 4:3 image gives k = 1.778/1.333 = 1.333, so h = 0.75
        // and the frame spans 0.125..0.875 vertically. FREE gives k = 0 and FIT_IMAGE gives k = 1,
        // and both produce the whole image.
        float k = ratio() / imageRatio(), w = 1, h = 1;
        if (k > 1) h = 1 / k;
        else if (k > 0) w = k;
        frame.set((1 - w) / 2, (1 - h) / 2, (1 + w) / 2, (1 + h) / 2);
        invalidate();
    }

    /** Where the image is drawn in this view. */
    private RectF imageRect() {
        // Mapping the drawable's intrinsic size through the image matrix gives where FIT_CENTER
        // placed it. The padding is added because that matrix is relative to the content area.
        RectF rect = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }

    private RectF frameOnView(RectF img) {
        return new RectF(img.left + frame.left * img.width(), img.top + frame.top * img.height(),
                img.left + frame.right * img.width(), img.top + frame.bottom * img.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) return;
        // Both rectangles are recomputed on every draw, so the overlay follows layout and size
        // changes.
        RectF img = imageRect(), f = frameOnView(img);
        boolean circle = cropMode == CropMode.CIRCLE || cropMode == CropMode.CIRCLE_SQUARE;
        Path outside = new Path();
        // EVEN_ODD makes the frame shape a hole in the dimmed image rectangle, so only the outside
        // is darkened.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(img, Path.Direction.CW);
        if (circle) outside.addOval(f, Path.Direction.CW);
        else outside.addRect(f, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xAA000000);
        canvas.drawPath(outside, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        // The square outline is always drawn. Circle modes add the oval inside it.
        canvas.drawRect(f, paint);
        if (circle) canvas.drawOval(f, paint);
        paint.setStyle(Paint.Style.FILL);
        float handle = touchPadding / 3;
        canvas.drawCircle(f.left, f.top, handle, paint);
        canvas.drawCircle(f.right, f.top, handle, paint);
        canvas.drawCircle(f.right, f.bottom, handle, paint);
        canvas.drawCircle(f.left, f.bottom, handle, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) return false;
        RectF img = imageRect(), f = frameOnView(img);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The corner order matches the dragging codes: 0 top-left, 1 top-right, 2
                // bottom-right, 3 bottom-left.
                float[][] corners = {{f.left, f.top}, {f.right, f.top}, {f.right, f.bottom}, {f.left, f.bottom}};
                // The body is tested first and the corners after it. A touch near a corner
                // therefore resizes even inside the frame, and when two corners are in reach the
                // later one wins.
                dragging = f.contains(x, y) ? 4 : -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(x - corners[i][0], y - corners[i][1]) < touchPadding) dragging = i;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 4) {
                    // The finger's motion is converted to fractions of the image. Each offset is
                    // clamped to [-left, 1-right] or [-top, 1-bottom], so moving never pushes the
                    // frame past an image edge.
                    float dx = (x - lastX) / img.width(), dy = (y - lastY) / img.height();
                    frame.offset(Math.max(-frame.left, Math.min(dx, 1 - frame.right)), Math.max(-frame.top, Math.min(dy, 1 - frame.bottom)));
                } else if (dragging >= 0) {
                    // The touch point becomes a fraction of the image and may lie outside 0..1.
                    // dragCorner clamps it.
                    dragCorner((x - img.left) / img.width(), (y - img.top) / img.height());
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = -1;
                break;
        }
        // The last point is stored on every event, DOWN included, so the first MOVE measures from
        // where the finger went down.
        lastX = x;
        lastY = y;
        return true;
    }

    /** Moves the dragged corner to (x, y) (fractions of the image); the opposite corner stays. */
    private void dragCorner(float x, float y) {
        // Corners 0 and 3 are on the left, and corners 0 and 1 are on top.
        boolean left = dragging == 0 || dragging == 3, top = dragging < 2;
        // The anchor is the opposite corner, which stays fixed while this one moves.
        float ax = left ? frame.right : frame.left, ay = top ? frame.bottom : frame.top;
        // The width is raised to at least MIN_FRAME, then capped by the room between the anchor
        // and the image edge on the dragged side.
        float w = Math.min(Math.max(MIN_FRAME, Math.abs(x - ax)), left ? ax : 1 - ax);
        float h = Math.min(Math.max(MIN_FRAME, Math.abs(y - ay)), top ? ay : 1 - ay);
        // The same frame-to-image ratio is used as in resetFrame. The longer side is shrunk to
        // match, so the result stays inside the capped box. For example, with k = 1, w = 0.5 and h
        // = 0.3, w becomes 0.3.
        float k = ratio() / imageRatio();
        if (k > 0) {
            if (w / h > k) w = h * k;
            else h = w / k;
        }
        frame.set(left ? ax - w : ax, top ? ay - h : ay, left ? ax : ax + w, top ? ay : ay + h);
    }

    private Bitmap decode(Uri uri, int sampleSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // The stream is closed by try-with-resources whether decoding succeeds or not.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bm = BitmapFactory.decodeStream(in, null, options);
            // A stream that cannot be decoded becomes an IOException, so callers report it through
            // onError.
            if (bm == null) throw new IOException("Cannot decode " + uri);
            return bm;
        }
    }

    public LoadRequest load(Uri uri) {
        return new LoadRequest(uri);
    }

    public CropRequest crop(Uri uri) {
        return new CropRequest(uri);
    }

    public SaveRequest save(Bitmap bitmap) {
        return new SaveRequest(bitmap);
    }

    public class LoadRequest {
        private final Uri uri;
        private RectF initialFrameRect;
        private boolean useThumbnail;

        LoadRequest(Uri uri) {
            this.uri = uri;
        }

        /** The frame to start with, in source pixels (as getActualCropRect gives it); null for the default. */
        public LoadRequest initialFrameRect(RectF rect) {
            initialFrameRect = rect;
            return this;
        }

        /** Show a downsampled copy of a large source. */
        public LoadRequest useThumbnail(boolean useThumbnail) {
            this.useThumbnail = useThumbnail;
            return this;
        }

        public void execute(LoadCallback callback) {
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                // Bounds-only decoding reads the source size without allocating pixels.
                bounds.inJustDecodeBounds = true;
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, bounds);
                }
                int sample = 1;
                while (useThumbnail && Math.max(bounds.outWidth, bounds.outHeight) / sample > THUMBNAIL_SIZE) sample *= 2;
                Bitmap bm = decode(uri, sample);
                sourceUri = uri;
                // The full bounds are passed, not the decoded bitmap's size, so getActualCropRect
                // still reports source pixels for a thumbnail. This also resets the frame.
                show(bm, bounds.outWidth, bounds.outHeight);
                if (initialFrameRect != null) {
                    // The pixel rectangle is divided back into fractions, after show() so the
                    // reset does not overwrite it. The values are not clamped.
                    frame.set(initialFrameRect.left / sourceWidth, initialFrameRect.top / sourceHeight,
                            initialFrameRect.right / sourceWidth, initialFrameRect.bottom / sourceHeight);
                }
            } catch (Exception e) {
                // Any failure reports an error and skips onSuccess. The view may already show the
                // new bitmap if the failure came after show().
                callback.onError(e);
                return;
            }
            // This call sits outside the try, so an exception thrown by the callback itself is not
            // reported as onError.
            callback.onSuccess();
        }
    }

    public class CropRequest {
        private final Uri uri;

        CropRequest(Uri uri) {
            this.uri = uri;
        }

        /** Cuts the frame out of the full image at the URI; the circle mode leaves the corners transparent. */
        public void execute(CropCallback callback) {
            Bitmap cropped;
            try {
                // The full source is decoded from the given URI every time, whatever is shown. The
                // frame's fractions are applied to its real size.
                Bitmap source = decode(uri, 1);
                int x = Math.round(frame.left * source.getWidth()), y = Math.round(frame.top * source.getHeight());
                // The width is clamped to the pixels left right of x and is at least 1. For
                // example, a 0.25..0.75 frame on a 4000px-wide source gives x = 1000 and w = 2000.
                int w = Math.max(1, Math.min(Math.round(frame.width() * source.getWidth()), source.getWidth() - x));
                int h = Math.max(1, Math.min(Math.round(frame.height() * source.getHeight()), source.getHeight() - y));
                cropped = Bitmap.createBitmap(source, x, y, w, h);
                if (cropMode == CropMode.CIRCLE) {
                    // An opaque oval is drawn first. SRC_IN then keeps the cropped pixels only
                    // where the oval is, leaving the corners transparent.
                    Bitmap circle = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(circle);
                    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                    canvas.drawOval(new RectF(0, 0, w, h), p);
                    p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(cropped, 0, 0, p);
                    cropped = circle;
                }
                // sourceUri is updated only once the crop has succeeded.
                sourceUri = uri;
                if (debug) Log.d("CropImageView", "crop " + x + "," + y + " " + w + "x" + h + " of " + uri);
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            // The callback is outside the try, so an exception it throws is not caught as a crop
            // error.
            callback.onSuccess(cropped);
        }
    }

    public class SaveRequest {
        private final Bitmap bitmap;
        /**
         * PNG is used unless compressFormat is called. The quality of 100 in execute has no effect
         * on PNG, which is lossless.
         */
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;

        SaveRequest(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public SaveRequest compressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        /** Writes the bitmap to the URI through the ContentResolver. */
        public void execute(Uri saveUri, SaveCallback callback) {
            try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                // A null stream and a failed compress both become an IOException, so the callback
                // gets onError instead of onSuccess.
                if (out == null || !bitmap.compress(format, 100, out)) throw new IOException("Cannot write " + saveUri);
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(saveUri);
        }
    }
}
