/*
 * Binds the activity_privacy layout, which has a checkbox, a compat button, a Lottie animation
 * view, text views and nested layouts under a RelativeLayout root. Both inflate overloads create
 * the view tree and pass it to bind. bind resolves every required child by id, in a fixed order,
 * and either returns a fully populated instance or throws a NullPointerException naming the first
 * missing id. All fields are final and are set once in the private constructor.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pridezo.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field, because bind supplies
   * the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final CheckBox BtnCheck;

  @NonNull
  public final LinearLayout PrivacyLayout;

  @NonNull
  public final AppCompatButton StartBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppNameHeading;

  @NonNull
  public final TextView txtPrivacy;

  /**
   * Reachable only from bind, so each argument is a view that was actually found in the tree.
   */
  private ActivityPrivacyBinding(@NonNull RelativeLayout rootView_, @NonNull CheckBox BtnCheck,
      @NonNull LinearLayout PrivacyLayout, @NonNull AppCompatButton StartBtn,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout checkLayout,
      @NonNull LottieAnimationView lottieView, @NonNull RelativeLayout rootView,
      @NonNull TextView tvAppName, @NonNull TextView tvAppNameHeading,
      @NonNull TextView txtPrivacy) {
    this.rootView_ = rootView_;
    this.BtnCheck = BtnCheck;
    this.PrivacyLayout = PrivacyLayout;
    this.StartBtn = StartBtn;
    this.bottomLayout = bottomLayout;
    this.checkLayout = checkLayout;
    this.lottieView = lottieView;
    this.rootView = rootView;
    this.tvAppName = tvAppName;
    this.tvAppNameHeading = tvAppNameHeading;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates detached, with no parent, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the parent only lends layout params, and attaching is done
   * afterwards with addView. So attachToParent true with a null parent throws.
   */
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the code after the labeled block knows which id came back null.
    int id;
    // A break from any check below jumps past the return straight to the exception.
    missingId: {
      // findChildViewById searches only below the root, which is why the root itself is cast
      // further down instead of being looked up.
      id = R.id.BtnCheck;
      CheckBox BtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (BtnCheck == null) {
        break missingId;
      }

      id = R.id.PrivacyLayout;
      LinearLayout PrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyLayout == null) {
        break missingId;
      }

      id = R.id.StartBtn;
      AppCompatButton StartBtn = ViewBindings.findChildViewById(rootView, id);
      if (StartBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.checkLayout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The root view itself carries the id rootView
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppNameHeading;
      TextView tvAppNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameHeading == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // The root is passed twice, once for the private root and once for the public rootView
      // field.
      return new ActivityPrivacyBinding(rootView_, BtnCheck, PrivacyLayout,
          StartBtn, bottomLayout, checkLayout, lottieView, rootView_, tvAppName,
          tvAppNameHeading, txtPrivacy);
    }
    // If, say, lottieView is absent, the loop of checks stops there, id holds R.id.lottieView, and
    // the message carries that id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
