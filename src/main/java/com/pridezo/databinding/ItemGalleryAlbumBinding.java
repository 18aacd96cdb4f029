/*
 * Binds item_gallery_album, a FrameLayout root holding a CardView, an ImageView and three
 * TextViews, to final fields. Both inflate overloads hand the new tree to bind. bind looks up the
 * five ids in a fixed order and throws on the first that is absent, naming it. The constructor
 * runs only after every lookup has returned a view.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class ItemGalleryAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvImageVideo;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView itemCountView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView titleView;

  private ItemGalleryAlbumBinding(@NonNull FrameLayout rootView, @NonNull CardView cvImageVideo,
      @NonNull TextView descriptionView, @NonNull TextView itemCountView,
      @NonNull ImageView thumbnailView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cvImageVideo = cvImageVideo;
    this.descriptionView = descriptionView;
    this.itemCountView = itemCountView;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root LayoutParams from that
    // parent. The following branch adds it when asked, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryAlbumBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // On any null lookup, control leaves this block with id still set to that lookup's id, and the
    // views after it are not searched.
    missingId: {
      id = R.id.cvImageVideo;
      CardView cvImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvImageVideo == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // Example: if cvImageVideo and descriptionView are found but itemCountView is not, the error
      // names R.id.itemCountView, and thumbnailView and titleView are never checked.
      id = R.id.itemCountView;
      TextView itemCountView = ViewBindings.findChildViewById(rootView, id);
      if (itemCountView == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      // thumbnailView is the only ImageView here; a view of another class under this id throws
      // ClassCastException on this assignment.
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All five views are non-null at this point; the root cast requires a FrameLayout.
      return new ItemGalleryAlbumBinding((FrameLayout) rootView, cvImageVideo, descriptionView,
          itemCountView, thumbnailView, titleView);
    }
    // getResourceName is called only on the failure path, to turn id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
