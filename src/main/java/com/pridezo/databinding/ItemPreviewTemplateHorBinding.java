/*
 * Holds the views of the item_preview_template_hor layout: a LinearLayout root, an ImageView and a
 * plain View. The inflate overloads create the tree and pass it to bind, which checks imageView
 * before selectedView and throws for the first missing one. A binding therefore exists only when
 * both children are present.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class ItemPreviewTemplateHorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View selectedView;

  private ItemPreviewTemplateHorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull View selectedView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewTemplateHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewTemplateHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view; attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.item_preview_template_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewTemplateHorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selectedView;
      // selectedView is typed as View, so a view of any class with this id is accepted here
      // without a cast error.
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      // The root cast happens after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ItemPreviewTemplateHorBinding((LinearLayout) rootView, imageView, selectedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
