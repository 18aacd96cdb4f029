/*
 * Holds typed references to the views of the activity_frame_edit layout, so callers can reach each
 * child without their own id lookups and casts. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required child id in a fixed order and hands the found views to the
 * private constructor. If any id is absent, it throws a NullPointerException naming the first
 * missing one. The root is exposed twice: getRoot returns the private rootView_ field, and the
 * public rootView field holds the same RelativeLayout object.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.pridezo.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public final class ActivityFrameEditBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. The trailing underscore keeps it apart from the public
   * rootView field, which refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout adContainerViews;

  /**
   * Banner ad view from the ads library. Like every other child here it is required, so bind fails
   * if the layout lacks it.
   */
  @NonNull
  public final AperoBannerAdView bannerView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Found under the layout id btn_next, not btnNext.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnback;

  @NonNull
  public final LinearLayout colorSeekLinear;

  @NonNull
  public final ColorSeekBar colorSlider;

  @NonNull
  public final FrameLayout framesImages;

  @NonNull
  public final FrameLayout imagesContainer;

  @NonNull
  public final AppCompatImageView imgFrame;

  @NonNull
  public final ImageView imgNavigationArrow;

  @NonNull
  public final ImageView ivStickerIcon;

  @NonNull
  public final ImageView ivTextIcon;

  @NonNull
  public final LinearLayout listLinear;

  /**
   * Not found by an id lookup. bind fills it with the root itself cast to RelativeLayout, so it is
   * the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout saveLinear;

  /**
   * bind only finds this list and attaches no adapter or layout manager, so the caller must set
   * those before it can show items.
   */
  @NonNull
  public final RecyclerView stickersAndTextsList;

  @NonNull
  public final LinearLayout stickersLinear;

  @NonNull
  public final LinearLayout textLinear;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvStickerText;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind, which checks each looked-up child for null before
   * calling this.
   */
  private ActivityFrameEditBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout adContainerViews, @NonNull AperoBannerAdView bannerView,
      @NonNull LinearLayout bottom, @NonNull LinearLayout bottomBar, @NonNull TextView btnNext,
      @NonNull ImageView btnback, @NonNull LinearLayout colorSeekLinear,
      @NonNull ColorSeekBar colorSlider, @NonNull FrameLayout framesImages,
      @NonNull FrameLayout imagesContainer, @NonNull AppCompatImageView imgFrame,
      @NonNull ImageView imgNavigationArrow, @NonNull ImageView ivStickerIcon,
      @NonNull ImageView ivTextIcon, @NonNull LinearLayout listLinear,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout saveLinear,
      @NonNull RecyclerView stickersAndTextsList, @NonNull LinearLayout stickersLinear,
      @NonNull LinearLayout textLinear, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvStickerText, @NonNull TextView tvText) {
    this.rootView_ = rootView_;
    this.adContainerViews = adContainerViews;
    this.bannerView = bannerView;
    this.bottom = bottom;
    this.bottomBar = bottomBar;
    this.btnNext = btnNext;
    this.btnback = btnback;
    this.colorSeekLinear = colorSeekLinear;
    this.colorSlider = colorSlider;
    this.framesImages = framesImages;
    this.imagesContainer = imagesContainer;
    this.imgFrame = imgFrame;
    this.imgNavigationArrow = imgNavigationArrow;
    this.ivStickerIcon = ivStickerIcon;
    this.ivTextIcon = ivTextIcon;
    this.listLinear = listLinear;
    this.rootView = rootView;
    this.saveLinear = saveLinear;
    this.stickersAndTextsList = stickersAndTextsList;
    this.stickersLinear = stickersLinear;
    this.textLinear = textLinear;
    this.toolbar = toolbar;
    this.tvStickerText = tvStickerText;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The view to pass to setContentView or to add to a container. It is the same object as the
    // public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityFrameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout parameters here. Attaching is always deferred to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_frame_edit, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id makes this throw rather than return.
    return bind(root);
  }

  @NonNull
  public static ActivityFrameEditBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error names the
      // earliest. For example, with both bannerView and toolbar missing it reports bannerView.
      id = R.id.adContainerViews;
      // findChildViewById returns null when no descendant of the root has the id. The result is
      // cast to the declared type, so a view of another class under this id fails with
      // ClassCastException.
      FrameLayout adContainerViews = ViewBindings.findChildViewById(rootView, id);
      if (adContainerViews == null) {
        break missingId;
      }

      id = R.id.bannerView;
      AperoBannerAdView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnback;
      ImageView btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.colorSeekLinear;
      LinearLayout colorSeekLinear = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekLinear == null) {
        break missingId;
      }

      id = R.id.colorSlider;
      ColorSeekBar colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      id = R.id.framesImages;
      FrameLayout framesImages = ViewBindings.findChildViewById(rootView, id);
      if (framesImages == null) {
        break missingId;
      }

      id = R.id.imagesContainer;
      FrameLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.imgFrame;
      AppCompatImageView imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.imgNavigationArrow;
      ImageView imgNavigationArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigationArrow == null) {
        break missingId;
      }

      id = R.id.ivStickerIcon;
      ImageView ivStickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerIcon == null) {
        break missingId;
      }

      id = R.id.ivTextIcon;
      ImageView ivTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTextIcon == null) {
        break missingId;
      }

      id = R.id.listLinear;
      LinearLayout listLinear = ViewBindings.findChildViewById(rootView, id);
      if (listLinear == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so this step never breaks out. The cast
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.saveLinear;
      LinearLayout saveLinear = ViewBindings.findChildViewById(rootView, id);
      if (saveLinear == null) {
        break missingId;
      }

      id = R.id.stickersAndTextsList;
      RecyclerView stickersAndTextsList = ViewBindings.findChildViewById(rootView, id);
      if (stickersAndTextsList == null) {
        break missingId;
      }

      id = R.id.stickersLinear;
      LinearLayout stickersLinear = ViewBindings.findChildViewById(rootView, id);
      if (stickersLinear == null) {
        break missingId;
      }

      id = R.id.textLinear;
      LinearLayout textLinear = ViewBindings.findChildViewById(rootView, id);
      if (textLinear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvStickerText;
      TextView tvStickerText = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerText == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice: once for the private
      // field behind getRoot, and once as rootView1 for the public rootView field.
      return new ActivityFrameEditBinding((RelativeLayout) rootView, adContainerViews, bannerView,
          bottom, bottomBar, btnNext, btnback, colorSeekLinear, colorSlider, framesImages,
          imagesContainer, imgFrame, imgNavigationArrow, ivStickerIcon, ivTextIcon, listLinear,
          rootView1, saveLinear, stickersAndTextsList, stickersLinear, textLinear, toolbar,
          tvStickerText, tvText);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package-qualified name, such as one ending in id/bannerView.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the absent view, so a layout that lacks a required id fails here at bind
    // time instead of at the view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
