// SKELETON (compile-only placeholder; the part owner replaces it)
package ja.burhanrashid52.photoeditor;

public class SaveSettings {
    public static class Builder {
        public Builder setClearViewsEnabled(boolean enabled) { return this; }
        public Builder setTransparencyEnabled(boolean enabled) { return this; }
        public SaveSettings build() { return new SaveSettings(); }
    }
}
