/*
 * Binds the big native ad layout. The inflate overloads build the view tree from
 * layout_big_native_ad_mob and pass it to bind. bind finds seven required children by id, in a
 * fixed order, and throws on the first one that is absent. It then casts the root to NativeAdView.
 * The result keeps each child in a public final field, and the root is reachable both through
 * getRoot and through adView, so callers fill in ad content after a single bind call.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pridezo.R;

public final class LayoutBigNativeAdMobBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView adAdvertiser;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final AppCompatTextView adAttribute;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final NativeAdView adView;

  private LayoutBigNativeAdMobBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adAdvertiser, @NonNull AppCompatImageView adAppIcon,
      @NonNull AppCompatTextView adAttribute, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull AppCompatTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull NativeAdView adView) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adAttribute = adAttribute;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adView = adView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigNativeAdMobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigNativeAdMobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the new root;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_big_native_ad_mob, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null. The
      // one-argument overload cannot reach this line because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigNativeAdMobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order. If both ad_body and ad_media are absent, only ad_body is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.ad_advertiser;
      AppCompatTextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.adAttribute;
      AppCompatTextView adAttribute = ViewBindings.findChildViewById(rootView, id);
      if (adAttribute == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a NativeAdView. It runs
      // only after all seven children were found.
      NativeAdView adView = (NativeAdView) rootView;

      return new LayoutBigNativeAdMobBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adAttribute, adBody, adCallToAction, adHeadline, adMedia, adView);
    }
    // getResourceName gives the full name, for example com.pridezo:id/ad_media, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
