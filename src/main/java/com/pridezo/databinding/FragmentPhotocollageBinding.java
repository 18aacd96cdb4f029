/*
 * Binds fragment_photocollage, a RelativeLayout root holding an ImageView, a RecyclerView and a
 * nested RelativeLayout, to final fields. Its ids and field names match
 * FragmentFamilyphotoBinding, but it inflates a different layout resource. Lookups are made only
 * inside the root passed to bind.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class FragmentPhotocollageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final RecyclerView recyclerFamilyphoto;

  @NonNull
  public final RelativeLayout relNophoto;

  private FragmentPhotocollageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmoji,
      @NonNull RecyclerView recyclerFamilyphoto, @NonNull RelativeLayout relNophoto) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.recyclerFamilyphoto = recyclerFamilyphoto;
    this.relNophoto = relNophoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotocollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotocollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply LayoutParams. The
    // explicit addView below does the attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_photocollage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotocollageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block with id naming the lookup that failed, so later
    // lookups are skipped.
    missingId: {
      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      // The id recycler_familyphoto resolves within this layout's root, so it finds this
      // fragment's list even though another layout uses the same id.
      id = R.id.recycler_familyphoto;
      RecyclerView recyclerFamilyphoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFamilyphoto == null) {
        break missingId;
      }

      id = R.id.rel_nophoto;
      RelativeLayout relNophoto = ViewBindings.findChildViewById(rootView, id);
      if (relNophoto == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new FragmentPhotocollageBinding((RelativeLayout) rootView, ivEmoji,
          recyclerFamilyphoto, relNophoto);
    }
    // Example: with iv_emoji present and recycler_familyphoto absent, the message carries the
    // resource name of R.id.recycler_familyphoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
