/*
 * Wraps the adeptor_mfamilyphoto layout, a RelativeLayout root with one required ImageView child.
 * bind looks up that child by id and returns the holder, or throws a NullPointerException naming
 * the id when it is absent; both inflate overloads end in bind.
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

public final class AdeptorMfamilyphotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImages;

  private AdeptorMfamilyphotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImages) {
    this.rootView = rootView;
    this.ivImages = ivImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdeptorMfamilyphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdeptorMfamilyphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only when attachToParent is true; with a null parent that call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adeptor_mfamilyphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout after the lookup succeeds, so a root of another type ends
   * in ClassCastException.
   */
  @NonNull
  public static AdeptorMfamilyphotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      return new AdeptorMfamilyphotoBinding((RelativeLayout) rootView, ivImages);
    }
    // The full name here uses the resource name iv_images, not the field name ivImages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
