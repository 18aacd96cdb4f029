/*
 * Binds frame_list_item, a RelativeLayout root holding a FrameLayout and a SquareImageView, to
 * final fields. inflate builds the tree and calls bind. bind finds both ids under the root or
 * throws with the first missing one.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;
import com.pridezo.familyphotos.views.SquareImageView;

public final class FrameListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final SquareImageView imgGallery1;

  private FrameListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull SquareImageView imgGallery1) {
    this.rootView = rootView;
    // The constructor only stores references; bind has already checked that none is null.
    this.flAdplaceholder = flAdplaceholder;
    this.imgGallery1 = imgGallery1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies LayoutParams without attaching; attachment waits for the
    // attachToParent branch.
    View root = inflater.inflate(R.layout.frame_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // fl_adplaceholder is checked first, so when both views are missing, the error names it, not
      // imgGallery1.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.imgGallery1;
      // Declaring the type as SquareImageView makes the view under imgGallery1 pass that class
      // check, or this assignment throws ClassCastException.
      SquareImageView imgGallery1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery1 == null) {
        break missingId;
      }

      // Returned only after both lookups succeed; the root cast needs a RelativeLayout.
      return new FrameListItemBinding((RelativeLayout) rootView, flAdplaceholder, imgGallery1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
