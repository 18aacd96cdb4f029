// SKELETON (compile-only placeholder; the part owner replaces it)
package ja.burhanrashid52.photoeditor;

import android.graphics.Typeface;
import android.view.View;

public interface OnPhotoEditorListener {
    void onEditTextChangeListener(View rootView, String text, int colorCode);

    void onEditTextChangeListener(View rootView, Typeface typeface, String text, int colorCode);

    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);
}
