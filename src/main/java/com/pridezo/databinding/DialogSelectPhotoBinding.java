/*
 * Binds the dialog_select_photo layout, whose root is a LinearLayout, to seven TextView fields so
 * callers can reach them without their own lookups. Both inflate overloads end in bind. bind looks
 * up each id under the root, then either builds the binding or throws, naming the first id it
 * could not find. All fields are final and set once in the private constructor, so a binding
 * object keeps exactly the views it was built from.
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

public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alterBackgroundView;

  @NonNull
  public final TextView borderColorView;

  @NonNull
  public final TextView borderShadowView;

  @NonNull
  public final TextView cameraView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView libraryView;

  @NonNull
  public final TextView stickerView;

  private DialogSelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alterBackgroundView, @NonNull TextView borderColorView,
      @NonNull TextView borderShadowView, @NonNull TextView cameraView,
      @NonNull TextView cancelView, @NonNull TextView libraryView,
      @NonNull TextView stickerView) {
    this.rootView = rootView;
    this.alterBackgroundView = alterBackgroundView;
    this.borderColorView = borderColorView;
    this.borderShadowView = borderShadowView;
    this.cameraView = cameraView;
    this.cancelView = cancelView;
    this.libraryView = libraryView;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true: the parent still supplies
    // LayoutParams for the root, and the next lines do the attaching. With attachToParent true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can name it. Reaching the return inside means all seven
    // views were found.
    missingId: {
      // Lookups run in field order. Example: if only borderColorView is absent, the first lookup
      // succeeds, id becomes R.id.borderColorView, the break fires, and the message names that id.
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

      id = R.id.cameraView;
      TextView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.libraryView;
      TextView libraryView = ViewBindings.findChildViewById(rootView, id);
      if (libraryView == null) {
        break missingId;
      }

      id = R.id.stickerView;
      TextView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; if bind is handed a view of another type, it
      // fails here with ClassCastException.
      return new DialogSelectPhotoBinding((LinearLayout) rootView, alterBackgroundView,
          borderColorView, borderShadowView, cameraView, cancelView, libraryView, stickerView);
    }
    // getResourceName turns the numeric id into its resource name for the message, and it runs
    // only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
