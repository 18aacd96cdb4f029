/*
 * Binds the mainactiviti layout. inflate loads it and hands the root to bind, which fetches twelve
 * child views by id in a fixed order and builds an instance whose final fields expose them. The
 * root is stored twice: as the private rootLayout that getRoot returns, and as the public rootView
 * field. Both hold the same RelativeLayout. Any missing id aborts bind with a NullPointerException
 * naming the first absent one.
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

public final class MainactivitiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final RelativeLayout bannerview;

  @NonNull
  public final RelativeLayout bottombutton;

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
   * Not found by id. bind fills this field with the root view itself, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAppName;

  private MainactivitiBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout adContainerView, @NonNull RelativeLayout bannerview,
      @NonNull RelativeLayout bottombutton, @NonNull RelativeLayout btnFamilyphoto,
      @NonNull RelativeLayout btnPhotocollage, @NonNull RelativeLayout dsds,
      @NonNull LinearLayout linMoreapp, @NonNull LinearLayout linMywork,
      @NonNull LinearLayout linRateus, @NonNull LinearLayout linShareus,
      @NonNull LinearLayout mainbuttons, @NonNull RelativeLayout rootView,
      @NonNull TextView tvAppName) {
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  @NonNull
  public static MainactivitiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainactivitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, which bind needs. The parent is used
    // here only to create layout params.
    View root = inflater.inflate(R.layout.mainactiviti, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainactivitiBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the listed order and stop at the first null. The error therefore names
      // only that id, and the ids after it are not tested.
      id = R.id.adContainerView;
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

      // The root is taken by a cast rather than a lookup, so this field needs no id check. A root
      // that is not a RelativeLayout throws ClassCastException at this step, before tvAppName is
      // checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root goes in twice, once as rootLayout and once as rootView1, so both fields point to
      // one view.
      return new MainactivitiBinding((RelativeLayout) rootView, adContainerView, bannerview,
          bottombutton, btnFamilyphoto, btnPhotocollage, dsds, linMoreapp, linMywork, linRateus,
          linShareus, mainbuttons, rootView1, tvAppName);
    }
    // The message carries the full resource name. For example, a missing app-name text gives a
    // string ending in id/tvAppName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
