// SKELETON (compile-only placeholder; the part owner replaces it)
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
