// Stand-in for the DroidNinja image-edit engine's ImageEditor (not served by any registry): the Builder
// opens ImageEditActivity on an image for result under request 52.
package com.droidninja.imageeditengine;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class ImageEditor {
    public static final int RC_IMAGE_EDITOR = 52;
    public static final String EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH";
    public static final String EXTRA_EDITED_PATH = "EXTRA_EDITED_PATH";
    public static final String EXTRA_DISABLED = "EXTRA_DISABLED";

    public static class Builder {
        private final Activity activity;
        private final String imagePath;
        private final ArrayList<Integer> disabled = new ArrayList<>();

        public Builder(Activity activity, String imagePath) {
            this.activity = activity;
            this.imagePath = imagePath;
        }

        /** Turns off one of the engine's tools (it keeps the list; this stand-in has no tools). */
        public Builder disable(int tool) {
            disabled.add(tool);
            return this;
        }

        public void open() {
            activity.startActivityForResult(new Intent(activity, ImageEditActivity.class)
                    .putExtra(EXTRA_IMAGE_PATH, imagePath)
                    .putIntegerArrayListExtra(EXTRA_DISABLED, disabled), RC_IMAGE_EDITOR);
        }
    }
}
