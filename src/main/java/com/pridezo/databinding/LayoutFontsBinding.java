/*
 * Binds the font row layout under a ConstraintLayout root. inflate builds the tree from
 * layout_fonts and then calls bind. bind finds an ImageView, a LinearLayout and a TextView by id
 * in that order and throws on the first one that is missing. The fields are fixed once the
 * constructor returns.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class LayoutFontsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelectedItem;

  @NonNull
  public final LinearLayout llFonts;

  @NonNull
  public final TextView tvName;

  private LayoutFontsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelectedItem, @NonNull LinearLayout llFonts, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgSelectedItem = imgSelectedItem;
    this.llFonts = llFonts;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params, and attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.layout_fonts, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFontsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run img_selectedItem, then llFonts, then tvName. If llFonts and tvName are both
    // absent, the message names llFonts.
    missingId: {
      id = R.id.img_selectedItem;
      ImageView imgSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedItem == null) {
        break missingId;
      }

      id = R.id.llFonts;
      LinearLayout llFonts = ViewBindings.findChildViewById(rootView, id);
      if (llFonts == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. It is
      // reached only when all three children exist.
      return new LayoutFontsBinding((ConstraintLayout) rootView, imgSelectedItem, llFonts, tvName);
    }
    // This turns the failing integer id into its full name, for example com.pridezo:id/tvName, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
