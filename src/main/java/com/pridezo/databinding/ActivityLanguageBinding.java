/*
 * Holds typed references to the six children of the activity_language layout plus its
 * RelativeLayout root. Both inflate methods end in bind, which looks up each id in order and
 * throws a NullPointerException naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Header;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final RecyclerView recyclerViewForLanguages;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after each lookup was null-checked.
   */
  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Header,
      @NonNull ImageView imgRight, @NonNull ImageView ivBack, @NonNull FrameLayout nativeView,
      @NonNull RecyclerView recyclerViewForLanguages, @NonNull TextView title) {
    this.rootView = rootView;
    // The field keeps the capitalised name Header, matching the layout id Header.
    this.Header = Header;
    this.imgRight = imgRight;
    this.ivBack = ivBack;
    this.nativeView = nativeView;
    this.recyclerViewForLanguages = recyclerViewForLanguages;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      // Order sets which id is reported: if both Header and title are missing, the error names
      // Header.
      id = R.id.Header;
      LinearLayout Header = ViewBindings.findChildViewById(rootView, id);
      if (Header == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      // Found under the layout id iv_back, while the field is ivBack.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nativeView;
      FrameLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.recyclerViewForLanguages;
      RecyclerView recyclerViewForLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewForLanguages == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityLanguageBinding((RelativeLayout) rootView, Header, imgRight, ivBack,
          nativeView, recyclerViewForLanguages, title);
    }
    // id still holds the id of the lookup that returned null, turned here into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
