// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.familyphotos.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
    public SquareImageView(Context context, AttributeSet attrs) { super(context, attrs); }
}
