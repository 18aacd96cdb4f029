/*
 * Holds typed references to the children of the activity_main_two layout, so callers can reach
 * each one without their own id lookups and casts. Both inflate methods end in bind, or a caller
 * may pass an existing root to bind directly. bind looks up each required id in a fixed order and
 * passes the found views to the private constructor, throwing a NullPointerException that names
 * the first missing id. getRoot returns the private rootView_ field, while the public rootView
 * field holds the same RelativeLayout object.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class ActivityMainTwoBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. The underscore separates it from the public rootView
   * field, which points to the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final RelativeLayout bannerview;

  @NonNull
  public final RelativeLayout bottombutton;

  /**
   * Found under the layout id btn_familyphoto. The lin_ fields below likewise map to lin_moreapp,
   * lin_mywork, lin_rateus and lin_shareus.
   */
  @NonNull
  public final RelativeLayout btnFamilyphoto;

  @NonNull
  public final RelativeLayout btnPhotocollage;

  @NonNull
  public final RelativeLayout dsds;

  @NonNull
  public final LinearLayout linMoreapp;

  @NonNull
  public final LinearLayout linMywork;

  @NonNull
  public final LinearLayout linRateus;

  @NonNull
  public final LinearLayout linShareus;

  @NonNull
  public final LinearLayout mainbuttons;

  /**
   * Not looked up by id. bind sets it to the root cast to RelativeLayout, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAppName;

  /**
   * Private, so instances come only from bind, which null-checks each looked-up child first.
   */
  private ActivityMainTwoBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout adContainerView, @NonNull RelativeLayout bannerview,
      @NonNull RelativeLayout bottombutton, @NonNull RelativeLayout btnFamilyphoto,
      @NonNull RelativeLayout btnPhotocollage, @NonNull RelativeLayout dsds,
      @NonNull LinearLayout linMoreapp, @NonNull LinearLayout linMywork,
      @NonNull LinearLayout linRateus, @NonNull LinearLayout linShareus,
      @NonNull LinearLayout mainbuttons, @NonNull RelativeLayout rootView,
      @NonNull TextView tvAppName) {
    this.rootView_ = rootView_;
    this.adContainerView = adContainerView;
    this.bannerview = bannerview;
    this.bottombutton = bottombutton;
    this.btnFamilyphoto = btnFamilyphoto;
    this.btnPhotocollage = btnPhotocollage;
    this.dsds = dsds;
    this.linMoreapp = linMoreapp;
    this.linMywork = linMywork;
    this.linRateus = linRateus;
    this.linShareus = linShareus;
    this.mainbuttons = mainbuttons;
    this.rootView = rootView;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is done by addView below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws instead of returning if any required id is absent from the inflated layout.
    return bind(root);
  }

  @NonNull
  public static ActivityMainTwoBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so with both bannerview and tvAppName missing the error names
      // bannerview.
      id = R.id.adContainerView;
      // findChildViewById returns null when no descendant has the id. A view of a different class
      // under the id fails the implicit cast with ClassCastException.
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.bannerview;
      RelativeLayout bannerview = ViewBindings.findChildViewById(rootView, id);
      if (bannerview == null) {
        break missingId;
      }

      id = R.id.bottombutton;
      RelativeLayout bottombutton = ViewBindings.findChildViewById(rootView, id);
      if (bottombutton == null) {
        break missingId;
      }

      id = R.id.btn_familyphoto;
      RelativeLayout btnFamilyphoto = ViewBindings.findChildViewById(rootView, id);
      if (btnFamilyphoto == null) {
        break missingId;
      }

      id = R.id.btn_photocollage;
      RelativeLayout btnPhotocollage = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotocollage == null) {
        break missingId;
      }

      id = R.id.dsds;
      RelativeLayout dsds = ViewBindings.findChildViewById(rootView, id);
      if (dsds == null) {
        break missingId;
      }

      id = R.id.lin_moreapp;
      LinearLayout linMoreapp = ViewBindings.findChildViewById(rootView, id);
      if (linMoreapp == null) {
        break missingId;
      }

      id = R.id.lin_mywork;
      LinearLayout linMywork = ViewBindings.findChildViewById(rootView, id);
      if (linMywork == null) {
        break missingId;
      }

      id = R.id.lin_rateus;
      LinearLayout linRateus = ViewBindings.findChildViewById(rootView, id);
      if (linRateus == null) {
        break missingId;
      }

      id = R.id.lin_shareus;
      LinearLayout linShareus = ViewBindings.findChildViewById(rootView, id);
      if (linShareus == null) {
        break missingId;
      }

      id = R.id.mainbuttons;
      LinearLayout mainbuttons = ViewBindings.findChildViewById(rootView, id);
      if (mainbuttons == null) {
        break missingId;
      }

      // The root itself cannot be missing, so this step never breaks out. It throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root goes in twice, for rootView_ and, as
      // rootView1, for the public rootView field.
      return new ActivityMainTwoBinding((RelativeLayout) rootView, adContainerView, bannerview,
          bottombutton, btnFamilyphoto, btnPhotocollage, dsds, linMoreapp, linMywork, linRateus,
          linShareus, mainbuttons, rootView1, tvAppName);
    }
    // id still holds the id of the lookup that returned null, so the message names that view by
    // its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
