/*
 * Wraps the albumadeptor layout: a RelativeLayout root holding a CardView, an ImageView and a
 * TextView found by id. bind stops at the first absent child with a NullPointerException naming
 * it. Otherwise it builds the holder, passing the root both as the private rootView behind getRoot
 * and as the public rootviews field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class AlbumadeptorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvImageVideo;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same instance as getRoot, filled by casting the root because child lookups skip the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rootviews;

  @NonNull
  public final TextView tvTitle;

  private AlbumadeptorBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvImageVideo,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rootviews, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvImageVideo = cvImageVideo;
    this.ivIcon = ivIcon;
    this.rootviews = rootviews;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumadeptorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumadeptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.albumadeptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumadeptorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cvImageVideo;
      CardView cvImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvImageVideo == null) {
        break missingId;
      }

      // The resource name is iv_icon while the field is ivIcon, so a failure message shows
      // iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Cast after cvImageVideo and iv_icon are found but before tv_title, so a root that is not a
      // RelativeLayout fails here with ClassCastException even if tv_title is missing too.
      RelativeLayout rootviews = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AlbumadeptorBinding((RelativeLayout) rootView, cvImageVideo, ivIcon, rootviews,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
