// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame.dailog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorPickerView extends View {
    public ColorPickerView(Context context, AttributeSet attrs) { super(context, attrs); }
}
