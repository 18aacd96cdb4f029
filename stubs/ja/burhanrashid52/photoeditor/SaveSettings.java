// Stand-in for the photoeditor library's SaveSettings (not served by any registry): how saveAsFile saves.
package ja.burhanrashid52.photoeditor;

/**
 * Builder-made save options: views cleared by default, transparency off unless set.
 */
public class SaveSettings {
    final boolean clearViews, transparency;

    SaveSettings(Builder b) {
        clearViews = b.clearViews;
        transparency = b.transparency;
    }

    public static class Builder {
        private boolean clearViews = true, transparency;

        public Builder setClearViewsEnabled(boolean clearViews) {
            this.clearViews = clearViews;
            return this;
        }

        public Builder setTransparencyEnabled(boolean transparency) {
            this.transparency = transparency;
            return this;
        }

        public SaveSettings build() {
            return new SaveSettings(this);
        }
    }
}
