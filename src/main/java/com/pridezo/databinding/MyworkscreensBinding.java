/*
 * Binds the myworkscreens layout. inflate loads it and calls bind, which resolves nine child views
 * by id in a fixed order and wraps them, together with the root, in a new instance. The root also
 * fills the mainLayout field, so getRoot and mainLayout return the same view. A missing id stops
 * bind with a NullPointerException that carries that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.google.android.material.tabs.TabLayout;
import com.pridezo.R;

public final class MyworkscreensBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adcontainer;

  @NonNull
  public final AperoBannerAdView bannerView;

  @NonNull
  public final TextView btLbFamilyPhotos;

  @NonNull
  public final TextView btLbPhotoCollage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout lintab;

  /**
   * Not a child lookup. It holds the root itself, set by the cast in bind.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbarview;

  private MyworkscreensBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adcontainer,
      @NonNull AperoBannerAdView bannerView, @NonNull TextView btLbFamilyPhotos,
      @NonNull TextView btLbPhotoCollage, @NonNull ImageView ivBack, @NonNull RelativeLayout lintab,
      @NonNull RelativeLayout mainLayout, @NonNull ViewPager pager, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout toolbarview) {
    this.rootView = rootView;
    this.adcontainer = adcontainer;
    this.bannerView = bannerView;
    this.btLbFamilyPhotos = btLbFamilyPhotos;
    this.btLbPhotoCollage = btLbPhotoCollage;
    this.ivBack = ivBack;
    this.lintab = lintab;
    this.mainLayout = mainLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbarview = toolbarview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyworkscreensBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyworkscreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attach is false so the returned view is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.myworkscreens, parent, false);
    if (attachToParent) {
      // Passing true with a null parent makes this line throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyworkscreensBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The checks follow this order. When several views are absent, only the first in the
      // sequence is reported.
      id = R.id.adcontainer;
      FrameLayout adcontainer = ViewBindings.findChildViewById(rootView, id);
      if (adcontainer == null) {
        break missingId;
      }

      id = R.id.bannerView;
      // The generic lookup returns whatever view has this id, and the assignment casts it. A view
      // of another type here would fail with ClassCastException instead of the missing-view error.
      AperoBannerAdView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bt_lbFamilyPhotos;
      TextView btLbFamilyPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btLbFamilyPhotos == null) {
        break missingId;
      }

      id = R.id.bt_lbPhotoCollage;
      TextView btLbPhotoCollage = ViewBindings.findChildViewById(rootView, id);
      if (btLbPhotoCollage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lintab;
      RelativeLayout lintab = ViewBindings.findChildViewById(rootView, id);
      if (lintab == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This runs between the lintab and pager lookups, so
      // a root of the wrong type throws ClassCastException before pager, tabLayout and toolbarview
      // are checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarview;
      RelativeLayout toolbarview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarview == null) {
        break missingId;
      }

      // The same root is passed as both rootView and mainLayout.
      return new MyworkscreensBinding((RelativeLayout) rootView, adcontainer, bannerView,
          btLbFamilyPhotos, btLbPhotoCollage, ivBack, lintab, mainLayout, pager, tabLayout,
          toolbarview);
    }
    // For example, a missing back arrow produces a message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
