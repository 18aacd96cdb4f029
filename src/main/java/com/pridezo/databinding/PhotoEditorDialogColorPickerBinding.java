/*
 * Binds the photo_editor_dialog_color_picker layout to typed fields: a ColorPickerView, an
 * EditText for the hex value, and two ColorPickerPanelView panels. inflate loads the layout and
 * calls bind. bind finds the four views by id in the order color_picker_view, hex_val,
 * new_color_panel, old_color_panel, and builds the binding only when all four exist. The first
 * missing one ends bind with a NullPointerException carrying its resource name.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;
import com.pridezo.makeFrame.dailog.ColorPickerPanelView;
import com.pridezo.makeFrame.dailog.ColorPickerView;

public final class PhotoEditorDialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final EditText hexVal;

  /**
   * newColorPanel and oldColorPanel share one type, so only their ids tell them apart. bind would
   * not fail if the layout swapped them.
   */
  @NonNull
  public final ColorPickerPanelView newColorPanel;

  @NonNull
  public final ColorPickerPanelView oldColorPanel;

  private PhotoEditorDialogColorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPickerView colorPickerView, @NonNull EditText hexVal,
      @NonNull ColorPickerPanelView newColorPanel, @NonNull ColorPickerPanelView oldColorPanel) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.hexVal = hexVal;
    this.newColorPanel = newColorPanel;
    this.oldColorPanel = oldColorPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the layout root comes back for bind. Attaching, when asked for,
    // happens below.
    View root = inflater.inflate(R.layout.photo_editor_dialog_color_picker, parent, false);
    if (attachToParent) {
      // attachToParent true demands a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditorDialogColorPickerBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for error reporting. A layout lacking both hex_val and old_color_panel is
      // reported as missing only hex_val.
      id = R.id.color_picker_view;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.hex_val;
      EditText hexVal = ViewBindings.findChildViewById(rootView, id);
      if (hexVal == null) {
        break missingId;
      }

      id = R.id.new_color_panel;
      ColorPickerPanelView newColorPanel = ViewBindings.findChildViewById(rootView, id);
      if (newColorPanel == null) {
        break missingId;
      }

      id = R.id.old_color_panel;
      ColorPickerPanelView oldColorPanel = ViewBindings.findChildViewById(rootView, id);
      if (oldColorPanel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PhotoEditorDialogColorPickerBinding((LinearLayout) rootView, colorPickerView,
          hexVal, newColorPanel, oldColorPanel);
    }
    // The text reads "Missing required view with ID: " followed by a name of the form
    // package:id/hex_val.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
