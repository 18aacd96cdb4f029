/*
 * Binds fragment_gallery_album: a RelativeLayout root holding a ListView, a LinearLayout, a
 * ProgressBar, a RecyclerView and a SpinKitView from the spinkit library. inflate creates the tree
 * and hands it to bind. bind looks up the five ids in a fixed order, and the first one not found
 * ends the lookup with a NullPointerException naming it.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.pridezo.R;

public final class FragmentGalleryAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llErrorMsg;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The layout holds both this RecyclerView and listView, and bind requires both to be present,
   * even if a screen uses only one.
   */
  @NonNull
  public final RecyclerView rlistView;

  @NonNull
  public final SpinKitView spinKit;

  private FragmentGalleryAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listView, @NonNull LinearLayout llErrorMsg,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rlistView,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.listView = listView;
    this.llErrorMsg = llErrorMsg;
    this.progressBar = progressBar;
    this.rlistView = rlistView;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null; it only affects LayoutParams when present.
   */
  @NonNull
  public static FragmentGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryAlbumBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llErrorMsg;
      LinearLayout llErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (llErrorMsg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlistView;
      RecyclerView rlistView = ViewBindings.findChildViewById(rootView, id);
      if (rlistView == null) {
        break missingId;
      }

      // The assignment to SpinKitView checks the found view's class, so a view of another type
      // under spin_kit throws ClassCastException rather than breaking out of the block.
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Reaching this return means all five lookups succeeded; the root is then cast, and it must
      // be a RelativeLayout.
      return new FragmentGalleryAlbumBinding((RelativeLayout) rootView, listView, llErrorMsg,
          progressBar, rlistView, spinKit);
    }
    // Example: if listView and llErrorMsg are found but progressBar is not, id is still
    // R.id.progressBar here, and the lookups for rlistView and spin_kit never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
