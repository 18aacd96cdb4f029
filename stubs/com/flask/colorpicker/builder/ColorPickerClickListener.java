// Stand-in for the flask colour picker's ColorPickerClickListener (not served by any registry):
// gets the selected colour and the colours picked so far.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
