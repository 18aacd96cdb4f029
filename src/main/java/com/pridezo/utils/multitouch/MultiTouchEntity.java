// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.utils.multitouch;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class MultiTouchEntity implements Parcelable {
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) { }
}
