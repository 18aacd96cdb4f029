/*
 * Gives typed access to the views of the activity_preview layout: two TextViews, two ImageViews
 * and several RelativeLayouts, including the root. inflate creates the view tree and delegates to
 * bind. bind resolves each child by id in a fixed order and stops at the first one that is absent
 * by throwing a NullPointerException. Only a complete set of views reaches the private
 * constructor.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same RelativeLayout as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView btLbDelete;

  @NonNull
  public final TextView btLbshare;

  @NonNull
  public final ImageView btnbacks;

  @NonNull
  public final RelativeLayout dsdsds;

  @NonNull
  public final ImageView imgphotoss;

  @NonNull
  public final RelativeLayout relPhtoss;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tools;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityPreviewBinding(@NonNull RelativeLayout rootView_, @NonNull TextView btLbDelete,
      @NonNull TextView btLbshare, @NonNull ImageView btnbacks, @NonNull RelativeLayout dsdsds,
      @NonNull ImageView imgphotoss, @NonNull RelativeLayout relPhtoss,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout tools) {
    this.rootView_ = rootView_;
    this.btLbDelete = btLbDelete;
    this.btLbshare = btLbshare;
    this.btnbacks = btnbacks;
    this.dsdsds = dsdsds;
    this.imgphotoss = imgphotoss;
    this.relPhtoss = relPhtoss;
    this.rootView = rootView;
    this.tools = tools;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is added with parent.addView
   * after inflation instead of by the inflater.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure message can report the id that failed.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so leaving the block
    // normally always leads to the throw below.
    missingId: {
      id = R.id.bt_lb_delete;
      TextView btLbDelete = ViewBindings.findChildViewById(rootView, id);
      if (btLbDelete == null) {
        break missingId;
      }

      id = R.id.bt_lbshare;
      TextView btLbshare = ViewBindings.findChildViewById(rootView, id);
      if (btLbshare == null) {
        break missingId;
      }

      id = R.id.btnbacks;
      ImageView btnbacks = ViewBindings.findChildViewById(rootView, id);
      if (btnbacks == null) {
        break missingId;
      }

      id = R.id.dsdsds;
      RelativeLayout dsdsds = ViewBindings.findChildViewById(rootView, id);
      if (dsdsds == null) {
        break missingId;
      }

      id = R.id.imgphotoss;
      ImageView imgphotoss = ViewBindings.findChildViewById(rootView, id);
      if (imgphotoss == null) {
        break missingId;
      }

      id = R.id.rel_phtoss;
      RelativeLayout relPhtoss = ViewBindings.findChildViewById(rootView, id);
      if (relPhtoss == null) {
        break missingId;
      }

      // The root view itself carries the id rootView
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tools;
      RelativeLayout tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }

      // rootView_ appears twice because the root view is also exposed as the public rootView
      // field.
      return new ActivityPreviewBinding(rootView_, btLbDelete, btLbshare, btnbacks,
          dsdsds, imgphotoss, relPhtoss, rootView_, tools);
    }
    // Only the first missing id in lookup order is reported; any later ones stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
