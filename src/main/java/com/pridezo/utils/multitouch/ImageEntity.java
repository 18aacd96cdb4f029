// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.utils.multitouch;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ImageEntity extends MultiTouchEntity {
    public static final Parcelable.Creator<ImageEntity> CREATOR = new Parcelable.Creator<ImageEntity>() {
        @Override public ImageEntity createFromParcel(Parcel source) { return null; }
        @Override public ImageEntity[] newArray(int size) { return new ImageEntity[size]; }
    };

    public ImageEntity(Uri uri, Resources resources) { }
    public void setInitScaleFactor(double factor) { }
    public void load(Context context, float x, float y, float angle) { }
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
}
