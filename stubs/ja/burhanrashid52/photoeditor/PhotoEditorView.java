// SKELETON (compile-only placeholder; the part owner replaces it)
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class PhotoEditorView extends RelativeLayout {
    public PhotoEditorView(Context context, AttributeSet attrs) { super(context, attrs); }
    public ImageView getSource() { return null; }
}
