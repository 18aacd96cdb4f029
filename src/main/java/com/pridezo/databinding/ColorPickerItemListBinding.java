/*
 * Wraps the color_picker_item_list layout, a RelativeLayout root with two ImageViews and a
 * TextView found by id. bind throws a NullPointerException naming the first absent child and
 * otherwise builds the holder. It passes the root twice, as the private rootView behind getRoot
 * and as the public rlMainColor field, so both are the same object.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class ColorPickerItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelectedItem;

  @NonNull
  public final ImageView ivColorBg;

  /**
   * Not a looked-up child but the root itself, so changes made through it apply to the whole item
   * view.
   */
  @NonNull
  public final RelativeLayout rlMainColor;

  @NonNull
  public final TextView tvNoColor;

  private ColorPickerItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelectedItem, @NonNull ImageView ivColorBg,
      @NonNull RelativeLayout rlMainColor, @NonNull TextView tvNoColor) {
    this.rootView = rootView;
    this.imgSelectedItem = imgSelectedItem;
    this.ivColorBg = ivColorBg;
    this.rlMainColor = rlMainColor;
    this.tvNoColor = tvNoColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.color_picker_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The resource name is img_selectedItem while the field is imgSelectedItem, so a failure
      // message shows img_selectedItem.
      id = R.id.img_selectedItem;
      ImageView imgSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedItem == null) {
        break missingId;
      }

      id = R.id.ivColorBg;
      ImageView ivColorBg = ViewBindings.findChildViewById(rootView, id);
      if (ivColorBg == null) {
        break missingId;
      }

      // The cast runs only after both ImageViews are found, so a root that is not a RelativeLayout
      // fails here with ClassCastException before tvNoColor is checked.
      RelativeLayout rlMainColor = (RelativeLayout) rootView;

      id = R.id.tvNoColor;
      TextView tvNoColor = ViewBindings.findChildViewById(rootView, id);
      if (tvNoColor == null) {
        break missingId;
      }

      return new ColorPickerItemListBinding((RelativeLayout) rootView, imgSelectedItem, ivColorBg,
          rlMainColor, tvNoColor);
    }
    // An id with no name in these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
