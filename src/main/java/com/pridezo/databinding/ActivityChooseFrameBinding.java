/*
 * Looks up the back button, frames grid and banner by id once, and exposes them as final fields.
 * Callers reach views through these fields instead of calling findViewById. Every inflate path
 * ends in bind(), which either returns a complete binding or throws.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.pridezo.R;

/**
 * Binds activity_choose_frame: the back button, the frames grid and the banner, all required.
 */
public final class ActivityChooseFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AperoBannerAdView bannerView;

  @NonNull
  public final ImageView btnbacks;

  @NonNull
  public final RecyclerView framesresc;

  private ActivityChooseFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull AperoBannerAdView bannerView, @NonNull ImageView btnbacks,
      @NonNull RecyclerView framesresc) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnbacks = btnbacks;
    this.framesresc = framesresc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so it takes its layout params from parent.
    // It is then added by hand when requested, and bind works on the inflated root itself.
    View root = inflater.inflate(R.layout.activity_choose_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseFrameBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // Each lookup sets id before checking the result. A break leaves the block with id naming the
    // first view that was not found.
    missingId: {
      id = R.id.bannerView;
      AperoBannerAdView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btnbacks;
      ImageView btnbacks = ViewBindings.findChildViewById(rootView, id);
      if (btnbacks == null) {
        break missingId;
      }

      id = R.id.framesresc;
      RecyclerView framesresc = ViewBindings.findChildViewById(rootView, id);
      if (framesresc == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root must be one.
      return new ActivityChooseFrameBinding((RelativeLayout) rootView, bannerView, btnbacks,
          framesresc);
    }
    // The resource name is put into the exception so the missing view is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
