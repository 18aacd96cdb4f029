// SKELETON (compile-only placeholder; the part owner replaces it)
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorSeekBar extends View {
    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setOnColorChangeListener(OnColorChangeListener listener) { }
}
