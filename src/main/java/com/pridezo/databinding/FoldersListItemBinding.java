/*
 * Wraps the folders_list_item layout in a binding object: a RelativeLayout root holding a
 * CardView, an ImageView and a TextView. inflate builds the tree and passes it to bind. bind
 * resolves the three ids in order and throws on the first one that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class FoldersListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgFolderThumbNail;

  @NonNull
  public final TextView txtFolderName;

  private FoldersListItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgFolderThumbNail, @NonNull TextView txtFolderName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgFolderThumbNail = imgFolderThumbNail;
    this.txtFolderName = txtFolderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoldersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoldersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies LayoutParams here. Attaching happens in the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.folders_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoldersListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The field is called cardView but the resource id is card_view; the lookup goes by the id.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgFolderThumbNail;
      ImageView imgFolderThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (imgFolderThumbNail == null) {
        break missingId;
      }

      id = R.id.txtFolderName;
      TextView txtFolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FoldersListItemBinding((RelativeLayout) rootView, cardView, imgFolderThumbNail,
          txtFolderName);
    }
    // Reached only through a break, with id set to the lookup that failed. Example: if the first
    // two views are found and the text view is missing, the message names R.id.txtFolderName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
