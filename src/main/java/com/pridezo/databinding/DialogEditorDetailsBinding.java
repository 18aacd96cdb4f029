/*
 * Binds the dialog_editor_details layout, a RelativeLayout root with one required ImageView,
 * ivCloseLearn. inflate builds the view, and bind confirms that the image exists before returning
 * the binding.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class DialogEditorDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseLearn;

  private DialogEditorDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseLearn) {
    this.rootView = rootView;
    this.ivCloseLearn = ivCloseLearn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_editor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditorDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so the labeled block has a single exit. A layout without
      // ivCloseLearn always ends in the exception below.
      id = R.id.ivCloseLearn;
      ImageView ivCloseLearn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLearn == null) {
        break missingId;
      }

      // The root is cast, not looked up; it must be a RelativeLayout or this throws
      // ClassCastException.
      return new DialogEditorDetailsBinding((RelativeLayout) rootView, ivCloseLearn);
    }
    // The exception message is built from ivCloseLearn's resource name, since that is the only id
    // the block can break on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
