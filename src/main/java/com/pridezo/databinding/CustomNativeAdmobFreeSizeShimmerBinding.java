/*
 * Binds the views of the custom_native_admob_free_size_shimmer layout into typed public fields so
 * callers avoid repeated lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each required child by id, stops at the first one that is missing, and
 * otherwise builds the binding. The root must be a ShimmerFrameLayout: it is exposed both through
 * getRoot and through the adView field.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pridezo.R;

public final class CustomNativeAdmobFreeSizeShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatTextView adAdvertiser;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final AppCompatTextView adHeadline;

  /**
   * Not a child lookup: bind fills this field by casting the root itself, so adView and getRoot()
   * always return the same ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout adView;

  @NonNull
  public final LinearLayoutCompat layAdTitle;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final AppCompatTextView textView3;

  private CustomNativeAdmobFreeSizeShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatTextView adAdvertiser, @NonNull AppCompatImageView adAppIcon,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull AppCompatTextView adHeadline, @NonNull ShimmerFrameLayout adView,
      @NonNull LinearLayoutCompat layAdTitle, @NonNull LinearLayout li1,
      @NonNull AppCompatTextView textView3) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adView = adView;
    this.layAdTitle = layAdTitle;
    this.li1 = li1;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeAdmobFreeSizeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdmobFreeSizeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step instead. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.custom_native_admob_free_size_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdmobFreeSizeShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. The first null lookup breaks out with id still
    // naming that view, so the error reports exactly the view that failed. For example, if ad_body
    // is absent, ad_call_to_action and the lookups after it are never tried.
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

      // Casting here means a root that is not a ShimmerFrameLayout throws ClassCastException
      // before layAdTitle, li_1 and textView3 are looked up.
      ShimmerFrameLayout adView = (ShimmerFrameLayout) rootView;

      id = R.id.layAdTitle;
      LinearLayoutCompat layAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (layAdTitle == null) {
        break missingId;
      }

      id = R.id.li_1;
      LinearLayout li1 = ViewBindings.findChildViewById(rootView, id);
      if (li1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new CustomNativeAdmobFreeSizeShimmerBinding((ShimmerFrameLayout) rootView, adAdvertiser,
          adAppIcon, adBody, adCallToAction, adHeadline, adView, layAdTitle, li1, textView3);
    }
    // Reached only through a break. getResourceName turns the failing id into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
