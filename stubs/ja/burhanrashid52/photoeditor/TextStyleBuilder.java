// SKELETON (compile-only placeholder; the part owner replaces it)
package ja.burhanrashid52.photoeditor;

import android.graphics.Typeface;

public class TextStyleBuilder {
    public void withTextColor(int color) { }
    public void withTextFont(Typeface typeface) { }
}
