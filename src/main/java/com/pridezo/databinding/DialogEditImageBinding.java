/*
 * Binds the dialog_edit_image layout: a LinearLayout root holding six TextViews, which appear to
 * serve as dialog actions (edit, remove, border color, border shadow, background and cancel).
 * Callers inflate through either overload, which delegates to bind. bind verifies that all six
 * TextViews exist and throws on the first one that is absent.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class DialogEditImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alterBackgroundView;

  @NonNull
  public final TextView borderColorView;

  @NonNull
  public final TextView borderShadowView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView removeView;

  private DialogEditImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alterBackgroundView, @NonNull TextView borderColorView,
      @NonNull TextView borderShadowView, @NonNull TextView cancelView, @NonNull TextView editView,
      @NonNull TextView removeView) {
    this.rootView = rootView;
    this.alterBackgroundView = alterBackgroundView;
    this.borderColorView = borderColorView;
    this.borderShadowView = borderShadowView;
    this.cancelView = cancelView;
    this.editView = editView;
    this.removeView = removeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the root it returns is the
    // layout's own LinearLayout. Attaching is then done explicitly, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view. id is set before every lookup so it always names the
    // view being checked; if editView is missing, removeView is never searched for.
    missingId: {
      id = R.id.alterBackgroundView;
      TextView alterBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (alterBackgroundView == null) {
        break missingId;
      }

      id = R.id.borderColorView;
      TextView borderColorView = ViewBindings.findChildViewById(rootView, id);
      if (borderColorView == null) {
        break missingId;
      }

      id = R.id.borderShadowView;
      TextView borderShadowView = ViewBindings.findChildViewById(rootView, id);
      if (borderShadowView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.editView;
      TextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.removeView;
      TextView removeView = ViewBindings.findChildViewById(rootView, id);
      if (removeView == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null. The only remaining failure is
      // a ClassCastException if the root is not a LinearLayout.
      return new DialogEditImageBinding((LinearLayout) rootView, alterBackgroundView, borderColorView,
          borderShadowView, cancelView, editView, removeView);
    }
    // Resolves the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
