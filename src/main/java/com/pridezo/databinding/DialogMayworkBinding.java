/*
 * Binds the dialog_maywork layout to typed fields: a RelativeLayout root, three nested
 * RelativeLayouts, four ImageViews and a title TextView. inflate creates the tree and passes its
 * root to bind. bind resolves all eight children in alphabetical id order and constructs the
 * binding only when every lookup succeeds; otherwise it throws, naming the first absent id. Fields
 * are final and set once in the private constructor, so a binding never changes which views it
 * refers to.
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

public final class DialogMayworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btLbDelete;

  @NonNull
  public final ImageView btLbshare;

  @NonNull
  public final RelativeLayout dsdsds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgphotoss;

  @NonNull
  public final RelativeLayout relPhtoss;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private, so bind is the only way to obtain a binding, and its checks ensure no argument here
   * is null.
   */
  private DialogMayworkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btLbDelete, @NonNull ImageView btLbshare,
      @NonNull RelativeLayout dsdsds, @NonNull ImageView imgBack, @NonNull ImageView imgphotoss,
      @NonNull RelativeLayout relPhtoss, @NonNull TextView title, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.btLbDelete = btLbDelete;
    this.btLbshare = btLbshare;
    this.dsdsds = dsdsds;
    this.imgBack = imgBack;
    this.imgphotoss = imgphotoss;
    this.relPhtoss = relPhtoss;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMayworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMayworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params while leaving attachment to the branch below. That
    // branch needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_maywork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMayworkBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in order, from bt_lb_delete to topBar. id is reassigned before each so the
    // break reports the current one. For example, if rel_phtoss is absent, the first five lookups
    // succeed, title and topBar are skipped, and the error names rel_phtoss.
    missingId: {
      id = R.id.bt_lb_delete;
      ImageView btLbDelete = ViewBindings.findChildViewById(rootView, id);
      if (btLbDelete == null) {
        break missingId;
      }

      id = R.id.bt_lbshare;
      ImageView btLbshare = ViewBindings.findChildViewById(rootView, id);
      if (btLbshare == null) {
        break missingId;
      }

      id = R.id.dsdsds;
      RelativeLayout dsdsds = ViewBindings.findChildViewById(rootView, id);
      if (dsdsds == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast only after all eight children are resolved. A non-RelativeLayout root
      // throws ClassCastException here.
      return new DialogMayworkBinding((RelativeLayout) rootView, btLbDelete, btLbshare, dsdsds,
          imgBack, imgphotoss, relPhtoss, title, topBar);
    }
    // getResourceName converts the failing numeric id into its name so the exception identifies
    // the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
