// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.familyphotos.views;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

public class StickerTextView extends View {
    public StickerTextView(Context context, StickerViewForText.OnDialogCloseListener listener) { super(context); }
    public void setText(String text) { }
    public void setTextColor(int color) { }
    public void setControlItemsHidden(boolean hidden) { }
    public void setTypefce(Typeface typeface) { }
}
