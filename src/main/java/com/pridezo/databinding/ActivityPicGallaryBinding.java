/*
 * Wraps the activity_pic_gallary layout so callers reach its views through typed final fields
 * instead of repeated lookups. A caller either inflates the layout with one of the inflate methods
 * or hands bind a tree that is already inflated, and both routes end in bind. bind looks up each
 * required child by id and builds the instance through the private constructor. A missing child
 * aborts with a NullPointerException that names its id, so a returned binding never holds a null
 * field.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pridezo.R;

public final class ActivityPicGallaryBinding implements ViewBinding {
  /**
   * Same object as the public rootView field, since bind passes the cast root for both; getRoot
   * returns this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llAlbums;

  @NonNull
  public final LinearLayout llErrorMsg;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAlbumImages;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOpenAlbums;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityPicGallaryBinding(@NonNull LinearLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llAlbums,
      @NonNull LinearLayout llErrorMsg, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAlbumImages, @NonNull RecyclerView rvImages,
      @NonNull TextView tvClose, @NonNull TextView tvOpenAlbums) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.llAlbums = llAlbums;
    this.llErrorMsg = llErrorMsg;
    this.rootView = rootView;
    this.rvAlbumImages = rvAlbumImages;
    this.rvImages = rvImages;
    this.tvClose = tvClose;
    this.tvOpenAlbums = tvOpenAlbums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityPicGallaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params, and the
   * view is then added by hand. Because of this, passing true requires a non-null parent, or
   * addView throws.
   */
  @NonNull
  public static ActivityPicGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pic_gallary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicGallaryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.llAlbums;
      LinearLayout llAlbums = ViewBindings.findChildViewById(rootView, id);
      if (llAlbums == null) {
        break missingId;
      }

      id = R.id.llErrorMsg;
      LinearLayout llErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (llErrorMsg == null) {
        break missingId;
      }

      // The root view itself carries the id rootView
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rvAlbumImages;
      RecyclerView rvAlbumImages = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumImages == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvOpenAlbums;
      TextView tvOpenAlbums = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAlbums == null) {
        break missingId;
      }

      // The cast root fills both the private root slot and the public rootView field.
      return new ActivityPicGallaryBinding(rootView_, appBarLayout, llAlbums,
          llErrorMsg, rootView_, rvAlbumImages, rvImages, tvClose, tvOpenAlbums);
    }
    // For example, if rvImages is absent, id still equals R.id.rvImages, and getResourceName turns
    // it into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
