/*
 * Binds the lout_shimmer_ads_admob_native_big layout to typed fields. inflate loads the layout and
 * passes its root to bind. bind looks up seven child views by id in a fixed order and stores them,
 * together with the root, in the final fields of a new instance. bind can also be called on its
 * own with a view that is already inflated. A binding is built only when every view is found;
 * otherwise the first absent id ends the lookup with a NullPointerException that names it.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pridezo.R;

public final class LoutShimmerAdsAdmobNativeBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * Stored as a plain View, so a caller that needs a more specific type must cast it.
   */
  @NonNull
  public final View adMedia;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final TextView textView3;

  private LoutShimmerAdsAdmobNativeBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull View adMedia, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.layoutShimmer = layoutShimmer;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoutShimmerAdsAdmobNativeBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoutShimmerAdsAdmobNativeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attach is always
    // false, so the call returns the layout root rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.lout_shimmer_ads_admob_native_big, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoutShimmerAdsAdmobNativeBigBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      // The order of the lookups decides which id is reported. If several views are missing, only
      // the first absent one is named and the later ones are never checked.
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      ShimmerFrameLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, so bind only
      // works on views whose root has that type.
      return new LoutShimmerAdsAdmobNativeBigBinding((ConstraintLayout) rootView, adAppIcon,
          adBody, adCallToAction, adHeadline, adMedia, layoutShimmer, textView3);
    }
    // getResourceName returns a name of the form package:id/entry. For example, a missing body
    // view gives a message ending in id/ad_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
