package com.pridezo.utils.multitouch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Parcel;

import java.io.InputStream;

/**
 * An image (e.g. a sticker) from a Uri, drawn at its initial scale factor of the image's size.
 * The bitmap is not parcelled: after unparcelling, load(Context) reads it again.
 */
public class ImageEntity extends MultiTouchEntity {
    private final Uri uri;
    private double initScaleFactor = 1;
    private Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public static final Creator<ImageEntity> CREATOR = new Creator<ImageEntity>() {
        public ImageEntity createFromParcel(Parcel in) {
            return new ImageEntity(in);
        }

        public ImageEntity[] newArray(int size) {
            return new ImageEntity[size];
        }
    };

    /**
     * The Uri is read through the content resolver, which also serves android.resource Uris, so
     * the resources are not kept.
     */
    public ImageEntity(Uri uri, Resources resources) {
        this.uri = uri;
    }

    private ImageEntity(Parcel in) {
        super(in);
        uri = in.readParcelable(Uri.class.getClassLoader());
        initScaleFactor = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(uri, flags);
        dest.writeDouble(initScaleFactor);
    }

    public void setInitScaleFactor(double initScaleFactor) {
        this.initScaleFactor = initScaleFactor;
    }

    /**
     * Reads the image and places its centre at (x, y), turned by angle radians.
     */
    public void load(Context context, float x, float y, float angle) {
        load(context);
        matrix.reset();
        matrix.postTranslate(x - width / 2f, y - height / 2f);
        matrix.postRotate((float) Math.toDegrees(angle), x, y);
    }

    /**
     * Reads the image again, keeping where it was placed.
     */
    public void load(Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap decoded = BitmapFactory.decodeStream(in);
            width = (int) Math.max(1, decoded.getWidth() * initScaleFactor);
            height = (int) Math.max(1, decoded.getHeight() * initScaleFactor);
            bitmap = Bitmap.createScaledBitmap(decoded, width, height, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unload() {
        bitmap = null;
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) canvas.drawBitmap(bitmap, matrix, paint);
    }
}
