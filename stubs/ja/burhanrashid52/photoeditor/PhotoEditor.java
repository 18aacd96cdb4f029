// SKELETON (compile-only placeholder; the part owner replaces it)
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

public class PhotoEditor {
    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }

    public static class Builder {
        public Builder(Context context, PhotoEditorView view) { }
        public Builder setPinchTextScalable(boolean scalable) { return this; }
        public PhotoEditor build() { return new PhotoEditor(); }
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) { }
    public void clearAllViews() { }
    public void addText(String text, TextStyleBuilder style) { }
    public void editText(View view, Typeface typeface, String text, int color) { }
    public void setFilterEffect(PhotoFilter filter) { }
    public void clearHelperBox() { }
    public void saveAsFile(String path, SaveSettings settings, OnSaveListener listener) { }
    public boolean isCacheEmpty() { return true; }
}
