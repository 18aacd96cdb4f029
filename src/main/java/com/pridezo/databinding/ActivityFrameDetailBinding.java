/*
 * Gives typed access to the frame detail screen's views, built from R.layout.activity_frame_detail
 * by inflate or taken from an existing tree by bind. Both inflate overloads end in bind, which
 * resolves each required ID beneath a LinearLayout root. A missing ID makes bind throw a
 * NullPointerException naming the first absent view, so a returned instance never has a null
 * field.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.pridezo.R;

public final class ActivityFrameDetailBinding implements ViewBinding {
  /**
   * Root given to bind and returned by getRoot; the public rootView field points to the same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final AperoBannerAdView bannerView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final SeekBar cornerBar;

  @NonNull
  public final ImageView imgClose;

  /**
   * This is a TextView, and bind requires the view under img_save to be one, or the lookup's cast
   * throws ClassCastException.
   */
  @NonNull
  public final TextView imgSave;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar spaceBar;

  @NonNull
  public final LinearLayout spaceLayout;

  @NonNull
  public final RecyclerView templateView;

  /**
   * Private so only bind, after its null checks, can create instances; its argument order must
   * match this parameter order, since several parameters share a type.
   */
  private ActivityFrameDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout adContainerView, @NonNull AperoBannerAdView bannerView,
      @NonNull RelativeLayout containerLayout, @NonNull SeekBar cornerBar, @NonNull ImageView imgClose,
      @NonNull TextView imgSave, @NonNull LinearLayout rootView, @NonNull SeekBar spaceBar,
      @NonNull LinearLayout spaceLayout, @NonNull RecyclerView templateView) {
    this.rootView_ = rootView_;
    this.adContainerView = adContainerView;
    this.bannerView = bannerView;
    this.containerLayout = containerLayout;
    this.cornerBar = cornerBar;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.rootView = rootView;
    this.spaceBar = spaceBar;
    this.spaceLayout = spaceLayout;
    this.templateView = templateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFrameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is used directly in addView;
   * inflation never attaches, so root stays the layout's own root.
   */
  @NonNull
  public static ActivityFrameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_frame_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // Each step sets id before searching, so a break carries the failing ID out of the block; if
    // only cornerBar were missing, id would hold R.id.cornerBar.
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      AperoBannerAdView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.cornerBar;
      SeekBar cornerBar = ViewBindings.findChildViewById(rootView, id);
      if (cornerBar == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_save;
      TextView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      // Cast after the six lookups above, so a missing earlier view is reported before a
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.spaceBar;
      SeekBar spaceBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBar == null) {
        break missingId;
      }

      id = R.id.spaceLayout;
      LinearLayout spaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLayout == null) {
        break missingId;
      }

      id = R.id.templateView;
      RecyclerView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      return new ActivityFrameDetailBinding((LinearLayout) rootView, adContainerView, bannerView,
          containerLayout, cornerBar, imgClose, imgSave, rootView1, spaceBar, spaceLayout,
          templateView);
    }
    // Turns the ID into a readable name such as package:id/img_close for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
