// Stand-in for the flask colour picker's OnColorSelectedListener (not served by any registry).
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
