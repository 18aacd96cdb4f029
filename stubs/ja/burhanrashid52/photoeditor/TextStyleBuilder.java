// Stand-in for the photoeditor library's TextStyleBuilder (not served by any registry): colour and font of added text.
package ja.burhanrashid52.photoeditor;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextStyleBuilder {
    private Integer color;
    private Typeface font;

    public void withTextColor(int color) {
        this.color = color;
    }

    public void withTextFont(Typeface font) {
        this.font = font;
    }

    void applyTo(TextView textView) {
        if (color != null) textView.setTextColor(color);
        if (font != null) textView.setTypeface(font);
    }
}
