/*
 * Binds item_selected_photo, whose root is a FrameLayout containing a CardView and two ImageViews.
 * inflate produces the view tree and defers to bind. bind resolves cvImageVideo, deleteView and
 * selectedImage in that order, stops at the first null result and turns its id into a resource
 * name for the exception message.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class ItemSelectedPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvImageVideo;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final ImageView selectedImage;

  /**
   * Private, so instances come only from bind after every child has been checked.
   */
  private ItemSelectedPhotoBinding(@NonNull FrameLayout rootView, @NonNull CardView cvImageVideo,
      @NonNull ImageView deleteView, @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.cvImageVideo = cvImageVideo;
    this.deleteView = deleteView;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedPhotoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cvImageVideo;
      // The found view must be a CardView; a view of another type under this id fails the
      // assignment with ClassCastException rather than the missing-view error.
      CardView cvImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvImageVideo == null) {
        break missingId;
      }

      id = R.id.deleteView;
      ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.selectedImage;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      return new ItemSelectedPhotoBinding((FrameLayout) rootView, cvImageVideo, deleteView,
          selectedImage);
    }
    // Reached only through break; getResourceName yields the package-qualified name, for example
    // com.pridezo:id/deleteView when deleteView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
