/*
 * Binds a row layout with a LinearLayout root. inflate builds the tree from layout_item_row and
 * hands it to bind. bind looks up a CardView and two ImageViews by id, in order, and throws naming
 * the first id it cannot find. The root is exposed only through getRoot.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class LayoutItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvFirst;

  @NonNull
  public final ImageView ivFirst;

  /**
   * Declared as ImageView, so a view with this id of any other type fails the cast in bind.
   */
  @NonNull
  public final ImageView tvAlbumName;

  private LayoutItemRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cvFirst,
      @NonNull ImageView ivFirst, @NonNull ImageView tvAlbumName) {
    this.rootView = rootView;
    this.cvFirst = cvFirst;
    this.ivFirst = ivFirst;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.layout_item_row, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is cvFirst, ivFirst, tvAlbumName. With ivFirst and tvAlbumName both missing, ivFirst
    // is the one reported.
    missingId: {
      id = R.id.cvFirst;
      CardView cvFirst = ViewBindings.findChildViewById(rootView, id);
      if (cvFirst == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      ImageView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // ClassCastException arises here if the root is not a LinearLayout, and only after all
      // children were found.
      return new LayoutItemRowBinding((LinearLayout) rootView, cvFirst, ivFirst, tvAlbumName);
    }
    // getResourceName supplies the readable name, such as com.pridezo:id/cvFirst, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
