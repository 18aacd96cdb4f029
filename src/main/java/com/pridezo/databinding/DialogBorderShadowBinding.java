/*
 * Exposes the dialog_border_shadow layout through typed fields for two SeekBars, two
 * OptionBorderView previews and the ok and cancel TextViews. inflate creates the tree under a
 * FrameLayout root and hands it to bind. bind resolves the six children in declaration order and
 * either returns a complete binding or throws, naming the first missing id. It never returns a
 * partially filled binding.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;
import com.pridezo.makeFrame.dailog.OptionBorderView;

public final class DialogBorderShadowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SeekBar borderSeekBar;

  /**
   * borderView and shadowView share the OptionBorderView type and differ only in their ids, so
   * swapping R.id.borderView and R.id.shadowView in bind would silently exchange them.
   */
  @NonNull
  public final OptionBorderView borderView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView okView;

  @NonNull
  public final SeekBar shadowSeekBar;

  @NonNull
  public final OptionBorderView shadowView;

  private DialogBorderShadowBinding(@NonNull FrameLayout rootView,
      @NonNull SeekBar borderSeekBar, @NonNull OptionBorderView borderView,
      @NonNull TextView cancelView, @NonNull TextView okView, @NonNull SeekBar shadowSeekBar,
      @NonNull OptionBorderView shadowView) {
    this.rootView = rootView;
    this.borderSeekBar = borderSeekBar;
    this.borderView = borderView;
    this.cancelView = cancelView;
    this.okView = okView;
    this.shadowSeekBar = shadowSeekBar;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBorderShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBorderShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached by the inflater.
    // The attachToParent branch then adds it, and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_border_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBorderShadowBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives each lookup so that a break out of this labeled block still knows
    // which view was missing. The check order is borderSeekBar, borderView, cancelView, okView,
    // shadowSeekBar, shadowView.
    missingId: {
      id = R.id.borderSeekBar;
      SeekBar borderSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (borderSeekBar == null) {
        break missingId;
      }

      id = R.id.borderView;
      OptionBorderView borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.okView;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.shadowSeekBar;
      SeekBar shadowSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (shadowSeekBar == null) {
        break missingId;
      }

      id = R.id.shadowView;
      OptionBorderView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six children are found, so a wrong root
      // type shows up as ClassCastException rather than a missing-view error.
      return new DialogBorderShadowBinding((FrameLayout) rootView, borderSeekBar, borderView,
          cancelView, okView, shadowSeekBar, shadowView);
    }
    // For example, if shadowSeekBar is absent, every earlier lookup has succeeded, id holds
    // R.id.shadowSeekBar, and the exception text ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
