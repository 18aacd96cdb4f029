/*
 * Binds layout_add_text_color, a LinearLayout root with two Buttons, a TextInputEditText, an
 * ImageView, two LinearLayouts and a RecyclerView, all required. inflate creates the hierarchy and
 * hands it to bind. bind resolves the seven children in a fixed order and builds the binding only
 * when all of them exist; otherwise it throws for the first absent id.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pridezo.R;

public final class LayoutAddTextColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextInputEditText etText;

  @NonNull
  public final ImageView ivColorIndicator;

  @NonNull
  public final LinearLayout llChangeColor;

  @NonNull
  public final LinearLayout llChangeFont;

  @NonNull
  public final RecyclerView rvFontStyles;

  /**
   * Parameters of equal type sit side by side (btnAdd and btnCancel, llChangeColor and
   * llChangeFont), so bind's argument order is what ties each field to the right view.
   */
  private LayoutAddTextColorBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnCancel, @NonNull TextInputEditText etText,
      @NonNull ImageView ivColorIndicator, @NonNull LinearLayout llChangeColor,
      @NonNull LinearLayout llChangeFont, @NonNull RecyclerView rvFontStyles) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.etText = etText;
    this.ivColorIndicator = ivColorIndicator;
    this.llChangeColor = llChangeColor;
    this.llChangeFont = llChangeFont;
    this.rvFontStyles = rvFontStyles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and the conditional addView after it does the attaching; a true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_add_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddTextColorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etText;
      // TextInputEditText comes from the Material Components library; the assignment fails with
      // ClassCastException if the view under etText is a plain EditText.
      TextInputEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivColorIndicator;
      ImageView ivColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivColorIndicator == null) {
        break missingId;
      }

      id = R.id.llChangeColor;
      LinearLayout llChangeColor = ViewBindings.findChildViewById(rootView, id);
      if (llChangeColor == null) {
        break missingId;
      }

      id = R.id.llChangeFont;
      LinearLayout llChangeFont = ViewBindings.findChildViewById(rootView, id);
      if (llChangeFont == null) {
        break missingId;
      }

      id = R.id.rvFontStyles;
      // rvFontStyles is the last lookup, so it is reported only when the six views before it were
      // all found.
      RecyclerView rvFontStyles = ViewBindings.findChildViewById(rootView, id);
      if (rvFontStyles == null) {
        break missingId;
      }

      return new LayoutAddTextColorBinding((LinearLayout) rootView, btnAdd, btnCancel, etText,
          ivColorIndicator, llChangeColor, llChangeFont, rvFontStyles);
    }
    // id still holds whichever lookup failed; its resource name, such as com.pridezo:id/btnCancel,
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
