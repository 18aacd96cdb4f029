/*
 * Wraps the selected_photos_layout layout, a RelativeLayout holding the ImageViews imgRemovePhoto
 * and imgSelectedPhoto, so callers use fields rather than lookups. Either inflate overload creates
 * the tree and passes it to bind. bind builds the binding only when both ImageViews are found, and
 * otherwise throws with the missing ID's name.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class SelectedPhotosLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRemovePhoto;

  @NonNull
  public final ImageView imgSelectedPhoto;

  private SelectedPhotosLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRemovePhoto, @NonNull ImageView imgSelectedPhoto) {
    this.rootView = rootView;
    this.imgRemovePhoto = imgRemovePhoto;
    this.imgSelectedPhoto = imgSelectedPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated standalone and not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_photos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedPhotosLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so if both views are absent the error names imgRemovePhoto, the first
    // one checked.
    missingId: {
      id = R.id.imgRemovePhoto;
      ImageView imgRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgRemovePhoto == null) {
        break missingId;
      }

      id = R.id.imgSelectedPhoto;
      ImageView imgSelectedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedPhoto == null) {
        break missingId;
      }

      return new SelectedPhotosLayoutBinding((RelativeLayout) rootView, imgRemovePhoto,
          imgSelectedPhoto);
    }
    // id still holds the value of the lookup that failed, since it was assigned just before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
