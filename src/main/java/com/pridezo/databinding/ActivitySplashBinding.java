/*
 * Holds typed references to the views of the activity_splash layout, reached through inflate or
 * bind. bind finds each required child by id and throws a NullPointerException naming the first
 * absent one. Otherwise it builds the holder, passing the root both as the private rootLayout
 * behind getRoot and as the public rootView field.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomLoading;

  @NonNull
  public final ImageView ivlogo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same instance as rootLayout, filled by casting the root because child lookups never return
   * the root itself.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tttt;

  @NonNull
  public final TextView tvAppName;

  private ActivitySplashBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout bottomLoading,
      @NonNull ImageView ivlogo, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rootView, @NonNull TextView tttt, @NonNull TextView tvAppName) {
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.bottomLoading = bottomLoading;
    this.ivlogo = ivlogo;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.tttt = tttt;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, and a null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If bottomLayout and bottomLoading are found but ivlogo is not, id still holds the ivlogo id
    // when the break runs and the message names ivlogo; later lookups never run.
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomLoading;
      LinearLayout bottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoading == null) {
        break missingId;
      }

      id = R.id.ivlogo;
      ImageView ivlogo = ViewBindings.findChildViewById(rootView, id);
      if (ivlogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Runs after the first four lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here before tttt and tvAppName are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tttt;
      TextView tttt = ViewBindings.findChildViewById(rootView, id);
      if (tttt == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, bottomLayout, bottomLoading,
          ivlogo, progressBar, rootView_, tttt, tvAppName);
    }
    // An id with no name in these resources makes getResourceName throw
    // Resources.NotFoundException instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
