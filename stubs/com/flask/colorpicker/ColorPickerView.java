// SKELETON (compile-only placeholder; the part owner replaces it)
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }
}
