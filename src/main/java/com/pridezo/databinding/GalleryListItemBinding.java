/*
 * Binds gallery_list_item, a RelativeLayout root with one SquareImageView, to a final field.
 * inflate feeds the tree to bind, and bind throws if the image view is missing under the root.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;
import com.pridezo.familyphotos.views.SquareImageView;

public final class GalleryListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView imgGallery1;

  private GalleryListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView imgGallery1) {
    this.rootView = rootView;
    this.imgGallery1 = imgGallery1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when a parent is given; the parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.gallery_list_item, parent, false);
    // This branch calls addView on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // With a single lookup, the break can only carry R.id.imgGallery1 to the error below.
    missingId: {
      id = R.id.imgGallery1;
      SquareImageView imgGallery1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery1 == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a root of another type throws ClassCastException
      // here.
      return new GalleryListItemBinding((RelativeLayout) rootView, imgGallery1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
