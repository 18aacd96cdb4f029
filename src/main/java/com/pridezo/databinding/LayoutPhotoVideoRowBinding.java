/*
 * Binds the photo and video grid row, whose root is a LinearLayout. inflate creates the tree from
 * layout_photo_video_row and then calls bind. bind finds a CardView, an ImageView and a
 * RelativeLayout by id, in that order, and throws on the first one that is absent. The three
 * children and the root stay fixed after the binding is built.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class LayoutPhotoVideoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvImageVideo;

  @NonNull
  public final ImageView ivColumn2;

  @NonNull
  public final RelativeLayout rlGrid2;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private LayoutPhotoVideoRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cvImageVideo,
      @NonNull ImageView ivColumn2, @NonNull RelativeLayout rlGrid2) {
    this.rootView = rootView;
    this.cvImageVideo = cvImageVideo;
    this.ivColumn2 = ivColumn2;
    this.rlGrid2 = rlGrid2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoVideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes only layout params, and attaching is handled by
    // the branch below.
    View root = inflater.inflate(R.layout.layout_photo_video_row, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoVideoRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go cvImageVideo, then ivColumn2, then rlGrid2. If the first two are both missing,
    // cvImageVideo is named in the exception.
    missingId: {
      id = R.id.cvImageVideo;
      CardView cvImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvImageVideo == null) {
        break missingId;
      }

      id = R.id.ivColumn2;
      ImageView ivColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (ivColumn2 == null) {
        break missingId;
      }

      id = R.id.rlGrid2;
      RelativeLayout rlGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (rlGrid2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout. It is
      // reached only after all three lookups succeed.
      return new LayoutPhotoVideoRowBinding((LinearLayout) rootView, cvImageVideo, ivColumn2,
          rlGrid2);
    }
    // This resolves the failing id to a name such as com.pridezo:id/rlGrid2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
