/*
 * Holds typed references to the views of the activity_share layout, with the same
 * inflate-then-bind path: bind finds each required child by id, throws a NullPointerException
 * naming the first absent one, and otherwise fills the private constructor. The root appears
 * twice, as the private rootLayout behind getRoot and as the public rootView field. Both are the
 * same object because bind passes the cast root for each. All fields are final and set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final LinearLayout instagram;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFinalImg;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView lblShareto;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout loutAdsContainer;

  @NonNull
  public final FrameLayout nativeView;

  /**
   * Filled with the root itself, not a looked-up child, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final RelativeLayout sharebuttonview;

  @NonNull
  public final RelativeLayout tools;

  @NonNull
  public final LinearLayout twiter;

  @NonNull
  public final RelativeLayout viewone;

  @NonNull
  public final LinearLayout whatsup;

  /**
   * Arguments are assigned in the order bind passes them; rootLayout and rootView receive the same
   * view, and the LinearLayouts and RelativeLayouts share types, so a swap would compile but
   * misplace views.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout facebook, @NonNull LinearLayout instagram, @NonNull ImageView ivBack,
      @NonNull ImageView ivFinalImg, @NonNull ImageView ivHome, @NonNull TextView lblShareto,
      @NonNull LinearLayout line, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout loutAdsContainer, @NonNull FrameLayout nativeView,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout share,
      @NonNull RelativeLayout sharebuttonview, @NonNull RelativeLayout tools,
      @NonNull LinearLayout twiter, @NonNull RelativeLayout viewone,
      @NonNull LinearLayout whatsup) {
    this.rootLayout = rootLayout;
    this.facebook = facebook;
    this.instagram = instagram;
    this.ivBack = ivBack;
    this.ivFinalImg = ivFinalImg;
    this.ivHome = ivHome;
    this.lblShareto = lblShareto;
    this.line = line;
    this.llContent = llContent;
    this.loutAdsContainer = loutAdsContainer;
    this.nativeView = nativeView;
    this.rootView = rootView;
    this.share = share;
    this.sharebuttonview = sharebuttonview;
    this.tools = tools;
    this.twiter = twiter;
    this.viewone = viewone;
    this.whatsup = whatsup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates detached with no parent, so the root gets no layout params from a container until it
   * is added to one.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens below, and
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, so the root cannot satisfy any lookup; that is why
   * the rootView field is filled by a cast rather than by id.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null result breaks out with id still naming that view, skipping every later
    // lookup; if facebook and instagram are found but ivBack is not, the exception names ivBack
    // alone.
    missingId: {
      id = R.id.facebook;
      LinearLayout facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.instagram;
      LinearLayout instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFinalImg;
      ImageView ivFinalImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFinalImg == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      // The resource name lbl_shareto differs from the field lblShareto, and a failure message
      // uses lbl_shareto.
      id = R.id.lbl_shareto;
      TextView lblShareto = ViewBindings.findChildViewById(rootView, id);
      if (lblShareto == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.loutAdsContainer;
      RelativeLayout loutAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (loutAdsContainer == null) {
        break missingId;
      }

      id = R.id.nativeView;
      FrameLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      // This cast runs after the first ten lookups succeed and before the rest, so a root that is
      // not a RelativeLayout fails here with ClassCastException even if later views are also
      // missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sharebuttonview;
      RelativeLayout sharebuttonview = ViewBindings.findChildViewById(rootView, id);
      if (sharebuttonview == null) {
        break missingId;
      }

      id = R.id.tools;
      RelativeLayout tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }

      id = R.id.twiter;
      LinearLayout twiter = ViewBindings.findChildViewById(rootView, id);
      if (twiter == null) {
        break missingId;
      }

      id = R.id.viewone;
      RelativeLayout viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      id = R.id.whatsup;
      LinearLayout whatsup = ViewBindings.findChildViewById(rootView, id);
      if (whatsup == null) {
        break missingId;
      }

      return new ActivityShareBinding((RelativeLayout) rootView, facebook, instagram, ivBack,
          ivFinalImg, ivHome, lblShareto, line, llContent, loutAdsContainer, nativeView, rootView_,
          share, sharebuttonview, tools, twiter, viewone, whatsup);
    }
    // Converts the recorded id to its full resource name for the message; an id with no name in
    // these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
