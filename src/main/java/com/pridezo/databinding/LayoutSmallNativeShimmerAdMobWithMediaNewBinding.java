/*
 * Binds the shimmer loading layout for the small native ad with media, whose root is a
 * ShimmerFrameLayout. inflate creates the tree from
 * layout_small_native_shimmer_ad_mob_with_media_new and defers to bind. bind finds five children
 * by id in order and throws, naming the id, on the first one that is missing. The fields do not
 * change after construction.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pridezo.R;

public final class LayoutSmallNativeShimmerAdMobWithMediaNewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * A TextView here, not a MediaView, so a view with this id of a type other than TextView fails
   * the cast in bind.
   */
  @NonNull
  public final TextView mediaview;

  private LayoutSmallNativeShimmerAdMobWithMediaNewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull LinearLayout linearLayout2,
      @NonNull TextView mediaview) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.linearLayout2 = linearLayout2;
    this.mediaview = mediaview;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallNativeShimmerAdMobWithMediaNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallNativeShimmerAdMobWithMediaNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.layout_small_native_shimmer_ad_mob_with_media_new, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallNativeShimmerAdMobWithMediaNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is ad_body, ad_call_to_action, ad_headline, linearLayout2, mediaview. If ad_headline
    // and mediaview are both absent, ad_headline is the one reported.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mediaview;
      TextView mediaview = ViewBindings.findChildViewById(rootView, id);
      if (mediaview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShimmerFrameLayout, and runs only
      // once all five children exist.
      return new LayoutSmallNativeShimmerAdMobWithMediaNewBinding((ShimmerFrameLayout) rootView,
          adBody, adCallToAction, adHeadline, linearLayout2, mediaview);
    }
    // This resolves the failing id to a readable name, such as com.pridezo:id/mediaview, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
