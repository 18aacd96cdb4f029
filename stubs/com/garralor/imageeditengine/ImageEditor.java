// SKELETON (compile-only placeholder; the part owner replaces it)
package com.garralor.imageeditengine;

import android.app.Activity;

public class ImageEditor {
    public static class Builder {
        public Builder(Activity activity, String path) { }
        public Builder disable(int feature) { return this; }
        public void open() { }
    }
}
