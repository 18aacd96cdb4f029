package com.pridezo.utils.multitouch;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import com.pridezo.utils.MyMatrix;

/**
 * Something drawn on a PhotoView that the user can move. Its matrix maps the entity's own
 * 0..width x 0..height box onto the view and is what survives parcelling.
 */
public abstract class MultiTouchEntity implements Parcelable {
    protected MyMatrix matrix = new MyMatrix();
    protected int width, height;

    protected MultiTouchEntity() {
    }

    protected MultiTouchEntity(Parcel in) {
        matrix = in.readParcelable(MyMatrix.class.getClassLoader());
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(matrix, flags);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
    }

    /**
     * Whether the view point (x, y) falls inside the entity, however it is turned.
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        float[] p = {x, y};
        if (!matrix.invert(inverse)) return false;
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= width && p[1] <= height;
    }

    public abstract void draw(Canvas canvas);
}
