/*
 * Binds the activity_select_photo layout: a RelativeLayout root with a top bar, an app bar, image
 * buttons, a title and count text, a RecyclerView, frame containers and a banner ad view. inflate
 * creates the tree and delegates to bind. bind walks the ids in a fixed order, collects each view
 * and passes them to the private constructor. The first id that is not found ends the walk with a
 * NullPointerException. Every field of a returned instance is therefore non-null and final.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.pridezo.R;

public final class ActivitySelectPhotoBinding implements ViewBinding {
  /**
   * The view getRoot returns. bind also stores it in the public rootView field, so both names
   * point to one object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout adContainerViews;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AperoBannerAdView bannerView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView imageCountView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView selectedImageRecyclerView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, and bind is its only caller, so each argument has already survived a null check.
   */
  private ActivitySelectPhotoBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout adContainerViews, @NonNull AppBarLayout appBarLayout,
      @NonNull AperoBannerAdView bannerView, @NonNull FrameLayout frameContainer,
      @NonNull TextView imageCountView, @NonNull ImageView imgClose, @NonNull ImageView imgDone,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView selectedImageRecyclerView,
      @NonNull RelativeLayout topBar, @NonNull TextView txtTitle) {
    this.rootView_ = rootView_;
    this.adContainerViews = adContainerViews;
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.frameContainer = frameContainer;
    this.imageCountView = imageCountView;
    this.imgClose = imgClose;
    this.imgDone = imgDone;
    this.rootView = rootView;
    this.selectedImageRecyclerView = selectedImageRecyclerView;
    this.topBar = topBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only provides layout params; attaching
   * happens through addView. That is why a true flag requires a non-null parent.
   */
  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPhotoBinding bind(@NonNull View rootView) {
    // Remembers which id is being looked up, so the failure path can name it.
    int id;
    // Each null check breaks out of this block, so control reaches the throw only when a lookup
    // fails.
    missingId: {
      id = R.id.adContainerViews;
      FrameLayout adContainerViews = ViewBindings.findChildViewById(rootView, id);
      if (adContainerViews == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The ad banner view is required too, so a tree without it fails binding just like one
      // missing any other child.
      id = R.id.bannerView;
      AperoBannerAdView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.imageCountView;
      TextView imageCountView = ViewBindings.findChildViewById(rootView, id);
      if (imageCountView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_done;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      // The root view itself carries the id rootView
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.selectedImageRecyclerView;
      RecyclerView selectedImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView_ is passed for both the private root and the public rootView parameter.
      return new ActivitySelectPhotoBinding(rootView_, adContainerViews, appBarLayout,
          bannerView, frameContainer, imageCountView, imgClose, imgDone, rootView_,
          selectedImageRecyclerView, topBar, txtTitle);
    }
    // Example: if txtTitle is the only missing view, all earlier lookups succeed, id ends as
    // R.id.txt_title, and getResourceName turns it into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
