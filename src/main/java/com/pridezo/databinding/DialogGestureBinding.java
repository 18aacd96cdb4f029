/*
 * Binds the dialog_gesture layout, a RelativeLayout root with one required ImageView,
 * ivCloseGestureInfo. Either inflate overload leads to bind, which returns the binding or throws
 * when that image is absent.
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

public final class DialogGestureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseGestureInfo;

  private DialogGestureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseGestureInfo) {
    this.rootView = rootView;
    this.ivCloseGestureInfo = ivCloseGestureInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to the parent is left to the
    // attachToParent branch, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGestureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup: if ivCloseGestureInfo is missing from the inflated tree, control jumps
      // straight to the error with this id.
      id = R.id.ivCloseGestureInfo;
      ImageView ivCloseGestureInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGestureInfo == null) {
        break missingId;
      }

      // After the image is found, the root is cast to RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogGestureBinding((RelativeLayout) rootView, ivCloseGestureInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
