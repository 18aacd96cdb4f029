/*
 * Holds typed references to every required view in the editor screen's layout, so callers can
 * reach them without repeated lookups. A caller gets an instance from inflate, which builds
 * R.layout.activity_editor and hands its root to bind, or by calling bind directly on a view tree
 * inflated elsewhere. bind resolves each ID under the root and stops at the first one that is
 * absent. Otherwise it passes the found views to the private constructor, so every public field of
 * a returned instance is non-null. The object keeps no state beyond these final references and
 * does no work after construction.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pridezo.R;
import com.pridezo.crop.CropImageView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Implements ViewBinding so that generic code can ask for the root through getRoot without knowing
 * this concrete layout type.
 */
public final class ActivityEditorBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as the public rootView
   * field, since bind passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RelativeLayout guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * Crop view from the app's own crop package; the view under ivCropImageView must be of this
   * class or a subclass, otherwise the assignment from the generic lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CropImageView ivCropImageView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivEditableImgBG;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAdjustments;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBgMain;

  @NonNull
  public final LinearLayout llCropRatio;

  @NonNull
  public final LinearLayout llFlipHorizontal;

  @NonNull
  public final LinearLayout llFlipRotate;

  @NonNull
  public final LinearLayout llFlipVertical;

  @NonNull
  public final LinearLayout llFonts;

  @NonNull
  public final LinearLayout llRotateLeft;

  @NonNull
  public final LinearLayout llRotateRight;

  /**
   * Looked up like the other views, so a layout that lacks photoEditorView makes bind throw rather
   * than leave this field null.
   */
  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final RelativeLayout rlFilterLayout;

  @NonNull
  public final RelativeLayout rlImageLayout;

  @NonNull
  public final RelativeLayout rlSubImageLayout;

  /**
   * Refers to the same ConstraintLayout as rootView_ and getRoot(); both fields are final, so the
   * two can never point to different views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAdjustment;

  @NonNull
  public final RecyclerView rvBgColors;

  @NonNull
  public final RecyclerView rvBgImages;

  @NonNull
  public final RecyclerView rvCropRatio;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final RecyclerView rvFonts;

  /**
   * The six seek bars are plain SeekBar references; this class sets no range or listener on them,
   * so their limits come from the layout and their behavior from whoever holds the binding.
   */
  @NonNull
  public final SeekBar seekbarBlur;

  @NonNull
  public final SeekBar seekbarBrightness;

  @NonNull
  public final SeekBar seekbarContrast;

  @NonNull
  public final SeekBar seekbarSaturation;

  @NonNull
  public final SeekBar seekbarSharpen;

  @NonNull
  public final SeekBar seekbarTint;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBgColor;

  @NonNull
  public final TextView tvBgImage;

  @NonNull
  public final TextView tvEffectTitle;

  @NonNull
  public final TextView tvFlipHorizontal;

  @NonNull
  public final TextView tvFlipVertical;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView txtCurrentTool;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match bind's single constructor call, because neighbouring
   * parameters often share a type and a swap would still compile.
   */
  private ActivityEditorBinding(@NonNull ConstraintLayout rootView_, @NonNull RelativeLayout guideline,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull CropImageView ivCropImageView,
      @NonNull ImageView ivDone, @NonNull ImageView ivEditableImgBG, @NonNull ImageView ivRight,
      @NonNull LinearLayout llAdjustments, @NonNull LinearLayout llBg, @NonNull LinearLayout llBgMain,
      @NonNull LinearLayout llCropRatio, @NonNull LinearLayout llFlipHorizontal,
      @NonNull LinearLayout llFlipRotate, @NonNull LinearLayout llFlipVertical,
      @NonNull LinearLayout llFonts, @NonNull LinearLayout llRotateLeft,
      @NonNull LinearLayout llRotateRight, @NonNull PhotoEditorView photoEditorView,
      @NonNull RelativeLayout rlFilterLayout, @NonNull RelativeLayout rlImageLayout,
      @NonNull RelativeLayout rlSubImageLayout, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAdjustment, @NonNull RecyclerView rvBgColors,
      @NonNull RecyclerView rvBgImages, @NonNull RecyclerView rvCropRatio,
      @NonNull RecyclerView rvFilterView, @NonNull RecyclerView rvFonts,
      @NonNull SeekBar seekbarBlur, @NonNull SeekBar seekbarBrightness,
      @NonNull SeekBar seekbarContrast, @NonNull SeekBar seekbarSaturation,
      @NonNull SeekBar seekbarSharpen, @NonNull SeekBar seekbarTint, @NonNull TabLayout tabLayout,
      @NonNull TextView tvBgColor, @NonNull TextView tvBgImage, @NonNull TextView tvEffectTitle,
      @NonNull TextView tvFlipHorizontal, @NonNull TextView tvFlipVertical,
      @NonNull TextView tvRotate, @NonNull TextView txtCurrentTool) {
    this.rootView_ = rootView_;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCropImageView = ivCropImageView;
    this.ivDone = ivDone;
    this.ivEditableImgBG = ivEditableImgBG;
    this.ivRight = ivRight;
    this.llAdjustments = llAdjustments;
    this.llBg = llBg;
    this.llBgMain = llBgMain;
    this.llCropRatio = llCropRatio;
    this.llFlipHorizontal = llFlipHorizontal;
    this.llFlipRotate = llFlipRotate;
    this.llFlipVertical = llFlipVertical;
    this.llFonts = llFonts;
    this.llRotateLeft = llRotateLeft;
    this.llRotateRight = llRotateRight;
    this.photoEditorView = photoEditorView;
    this.rlFilterLayout = rlFilterLayout;
    this.rlImageLayout = rlImageLayout;
    this.rlSubImageLayout = rlSubImageLayout;
    this.rootView = rootView;
    this.rvAdjustment = rvAdjustment;
    this.rvBgColors = rvBgColors;
    this.rvBgImages = rvBgImages;
    this.rvCropRatio = rvCropRatio;
    this.rvFilterView = rvFilterView;
    this.rvFonts = rvFonts;
    this.seekbarBlur = seekbarBlur;
    this.seekbarBrightness = seekbarBrightness;
    this.seekbarContrast = seekbarContrast;
    this.seekbarSaturation = seekbarSaturation;
    this.seekbarSharpen = seekbarSharpen;
    this.seekbarTint = seekbarTint;
    this.tabLayout = tabLayout;
    this.tvBgColor = tvBgColor;
    this.tvBgImage = tvBgImage;
    this.tvEffectTitle = tvEffectTitle;
    this.tvFlipHorizontal = tvFlipHorizontal;
    this.tvFlipVertical = tvFlipVertical;
    this.tvRotate = tvRotate;
    this.txtCurrentTool = txtCurrentTool;
  }

  /**
   * Returns the outermost view given to bind; every other field was found beneath it, so placing
   * this view on screen shows all of them.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Shortcut with no parent: the root's layout attributes then have no parent to build
   * LayoutParams from, and the view is not attached anywhere, so the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_editor against parent, then binds it; parent may be null only when
   * attachToParent is false, because the attach step calls parent.addView directly.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent, while passing parent still turns the root's layout attributes into LayoutParams
    // suited to that parent.
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the value handed to bind, and addView reuses the
      // LayoutParams that inflation already set on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding every ID listed below, not only one
   * made by inflate; it returns a binding or throws, never null.
   */
  @NonNull
  public static ActivityEditorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the ID
    // that failed. For example, if guideline and ivBack are found but ivClose is not, id equals
    // R.id.ivClose at the break and the message below names it. Reordering these steps changes
    // which of several missing IDs gets reported.
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches the views under rootView and returns the match or null; its
      // result is cast to the declared local type, so a view of another class under this ID throws
      // ClassCastException instead of taking the null path.
      RelativeLayout guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCropImageView;
      CropImageView ivCropImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivCropImageView == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivEditableImgBG;
      ImageView ivEditableImgBG = ViewBindings.findChildViewById(rootView, id);
      if (ivEditableImgBG == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llAdjustments;
      LinearLayout llAdjustments = ViewBindings.findChildViewById(rootView, id);
      if (llAdjustments == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llBgMain;
      LinearLayout llBgMain = ViewBindings.findChildViewById(rootView, id);
      if (llBgMain == null) {
        break missingId;
      }

      id = R.id.llCropRatio;
      LinearLayout llCropRatio = ViewBindings.findChildViewById(rootView, id);
      if (llCropRatio == null) {
        break missingId;
      }

      id = R.id.llFlipHorizontal;
      LinearLayout llFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.llFlipRotate;
      LinearLayout llFlipRotate = ViewBindings.findChildViewById(rootView, id);
      if (llFlipRotate == null) {
        break missingId;
      }

      id = R.id.llFlipVertical;
      LinearLayout llFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (llFlipVertical == null) {
        break missingId;
      }

      id = R.id.llFonts;
      LinearLayout llFonts = ViewBindings.findChildViewById(rootView, id);
      if (llFonts == null) {
        break missingId;
      }

      id = R.id.llRotateLeft;
      LinearLayout llRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (llRotateLeft == null) {
        break missingId;
      }

      id = R.id.llRotateRight;
      LinearLayout llRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (llRotateRight == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.rlFilterLayout;
      RelativeLayout rlFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterLayout == null) {
        break missingId;
      }

      id = R.id.rlImageLayout;
      RelativeLayout rlImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlImageLayout == null) {
        break missingId;
      }

      id = R.id.rlSubImageLayout;
      RelativeLayout rlSubImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSubImageLayout == null) {
        break missingId;
      }

      // The root is cast only after the lookups above; if it is not a ConstraintLayout, a missing
      // view earlier in the list is still reported first, and ClassCastException comes only once
      // those have all succeeded.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.rvAdjustment;
      RecyclerView rvAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (rvAdjustment == null) {
        break missingId;
      }

      id = R.id.rvBgColors;
      RecyclerView rvBgColors = ViewBindings.findChildViewById(rootView, id);
      if (rvBgColors == null) {
        break missingId;
      }

      id = R.id.rvBgImages;
      RecyclerView rvBgImages = ViewBindings.findChildViewById(rootView, id);
      if (rvBgImages == null) {
        break missingId;
      }

      id = R.id.rvCropRatio;
      RecyclerView rvCropRatio = ViewBindings.findChildViewById(rootView, id);
      if (rvCropRatio == null) {
        break missingId;
      }

      id = R.id.rvFilterView;
      RecyclerView rvFilterView = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterView == null) {
        break missingId;
      }

      id = R.id.rvFonts;
      RecyclerView rvFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
        break missingId;
      }

      id = R.id.seekbar_blur;
      SeekBar seekbarBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBlur == null) {
        break missingId;
      }

      id = R.id.seekbar_brightness;
      SeekBar seekbarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBrightness == null) {
        break missingId;
      }

      id = R.id.seekbar_contrast;
      SeekBar seekbarContrast = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContrast == null) {
        break missingId;
      }

      id = R.id.seekbar_saturation;
      SeekBar seekbarSaturation = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSaturation == null) {
        break missingId;
      }

      id = R.id.seekbar_sharpen;
      SeekBar seekbarSharpen = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSharpen == null) {
        break missingId;
      }

      id = R.id.seekbar_tint;
      SeekBar seekbarTint = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTint == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBgColor;
      TextView tvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.tvBgImage;
      TextView tvBgImage = ViewBindings.findChildViewById(rootView, id);
      if (tvBgImage == null) {
        break missingId;
      }

      id = R.id.tvEffectTitle;
      TextView tvEffectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectTitle == null) {
        break missingId;
      }

      id = R.id.tvFlipHorizontal;
      TextView tvFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.tvFlipVertical;
      TextView tvFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipVertical == null) {
        break missingId;
      }

      id = R.id.tvRotate;
      TextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.txtCurrentTool;
      TextView txtCurrentTool = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTool == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the first argument casts the same root again, so
      // it and rootView1 are one object.
      return new ActivityEditorBinding((ConstraintLayout) rootView, guideline, ivBack, ivClose,
          ivCropImageView, ivDone, ivEditableImgBG, ivRight, llAdjustments, llBg, llBgMain,
          llCropRatio, llFlipHorizontal, llFlipRotate, llFlipVertical, llFonts, llRotateLeft,
          llRotateRight, photoEditorView, rlFilterLayout, rlImageLayout, rlSubImageLayout,
          rootView1, rvAdjustment, rvBgColors, rvBgImages, rvCropRatio, rvFilterView, rvFonts,
          seekbarBlur, seekbarBrightness, seekbarContrast, seekbarSaturation, seekbarSharpen,
          seekbarTint, tabLayout, tvBgColor, tvBgImage, tvEffectTitle, tvFlipHorizontal,
          tvFlipVertical, tvRotate, txtCurrentTool);
    }
    // Converts the numeric ID into its resource name, of the form package:id/entry such as
    // package:id/ivClose, so the message names the view rather than a raw integer. getResourceName
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets callers rely on every field being set;
    // nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
