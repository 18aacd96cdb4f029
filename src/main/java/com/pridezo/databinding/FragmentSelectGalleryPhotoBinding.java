/*
 * Binds fragment_select_gallery_photo, whose whole tree is one GridView, so rootView and gridView
 * hold the same object and bind does no id lookup.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridezo.R;

public final class FragmentSelectGalleryPhotoBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView gridView;

  private FragmentSelectGalleryPhotoBinding(@NonNull GridView rootView,
      @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_select_gallery_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGalleryPhotoBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only guard against a null root, and the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the grid itself; a root of another type fails this cast with ClassCastException.
    GridView gridView = (GridView) rootView;

    return new FragmentSelectGalleryPhotoBinding((GridView) rootView, gridView);
  }
}
