// SKELETON (compile-only placeholder; the part owner replaces it)
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    public static ColorPickerDialogBuilder with(Context context) { return new ColorPickerDialogBuilder(); }
    public ColorPickerDialogBuilder setTitle(String title) { return this; }
    public ColorPickerDialogBuilder initialColor(int color) { return this; }
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) { return this; }
    public ColorPickerDialogBuilder density(int density) { return this; }
    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) { return this; }
    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) { return this; }
    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) { return this; }
    public AlertDialog build() { return null; }
}
