/*
 * Binds the custom_native_admob_small layout, whose root is a NativeAdView, to typed fields for
 * its headline, body, call-to-action button, media view and a LinearLayout. Inflating and binding
 * are separate steps: inflate produces the view tree, and bind checks that each of the five
 * children exists before constructing the binding.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pridezo.R;

public final class CustomNativeAdmobSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MediaView mediaview;

  private CustomNativeAdmobSmallBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull LinearLayout linearLayout2, @NonNull MediaView mediaview) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.linearLayout2 = linearLayout2;
    this.mediaview = mediaview;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind always receives the inflated root itself and
    // not the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_native_admob_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdmobSmallBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: ad_body, ad_call_to_action, ad_headline, linearLayout2,
    // mediaview. Before each one, id is updated, so when a view is absent the break carries that
    // view's id to the error below.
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
      MediaView mediaview = ViewBindings.findChildViewById(rootView, id);
      if (mediaview == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a NativeAdView fails
      // here with ClassCastException, even after all children were found.
      return new CustomNativeAdmobSmallBinding((NativeAdView) rootView, adBody, adCallToAction,
          adHeadline, linearLayout2, mediaview);
    }
    // The message names the first missing view by its full resource name, for example ending in
    // id/mediaview when only the media view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
