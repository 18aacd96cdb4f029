// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame.dailog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class OptionBorderView extends View {
    public OptionBorderView(Context context, AttributeSet attrs) { super(context, attrs); }
}
