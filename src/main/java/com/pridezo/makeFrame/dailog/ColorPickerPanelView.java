package com.pridezo.makeFrame.dailog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Only a layout that no screen of the app shows names this view; it draws nothing of its own.
 */
public class ColorPickerPanelView extends View {
    public ColorPickerPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
