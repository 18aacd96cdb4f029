/*
 * Holds typed references to the views of the activity_setting layout so callers use fields instead
 * of their own id lookups. Both inflate overloads inflate that layout and hand the root to bind.
 * bind looks up each required child by id, stops at the first one absent and throws a
 * NullPointerException naming it, and otherwise passes every view to the private constructor. The
 * root is reached through getRoot, and all public fields are final and set once per instance.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

/**
 * An instance belongs to one view tree for its whole life; to point at another tree, call bind or
 * inflate again, since no field can be replaced.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The same object bind received, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout consentSetting;

  @NonNull
  public final AppCompatRadioButton darkModeRadio;

  @NonNull
  public final View dummy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatRadioButton lightModeRadio;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRateApp;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final LinearLayout llUserSelectionMode;

  @NonNull
  public final RadioGroup modeRadioGroup;

  @NonNull
  public final AppCompatRadioButton switchDarkMode;

  @NonNull
  public final RelativeLayout toolbarview;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvRateApp;

  @NonNull
  public final AppCompatTextView tvShareApp;

  @NonNull
  public final TextView tvTheme;

  /**
   * Private, so every instance comes from bind after all nineteen child views have been found. The
   * parameter order must match the call at the end of bind: many arguments share a type, such as
   * the six LinearLayouts, so a swapped pair would still compile yet put each view in the other's
   * field.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout consentSetting, @NonNull AppCompatRadioButton darkModeRadio,
      @NonNull View dummy, @NonNull ImageView ivBack,
      @NonNull AppCompatRadioButton lightModeRadio, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llRateApp,
      @NonNull LinearLayout llShareApp, @NonNull LinearLayout llUserSelectionMode,
      @NonNull RadioGroup modeRadioGroup, @NonNull AppCompatRadioButton switchDarkMode,
      @NonNull RelativeLayout toolbarview, @NonNull TextView tvGeneral,
      @NonNull AppCompatTextView tvLanguage, @NonNull AppCompatTextView tvPrivacy,
      @NonNull AppCompatTextView tvRateApp, @NonNull AppCompatTextView tvShareApp,
      @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.consentSetting = consentSetting;
    this.darkModeRadio = darkModeRadio;
    this.dummy = dummy;
    this.ivBack = ivBack;
    this.lightModeRadio = lightModeRadio;
    this.llLanguage = llLanguage;
    this.llPrivacy = llPrivacy;
    this.llRateApp = llRateApp;
    this.llShareApp = llShareApp;
    this.llUserSelectionMode = llUserSelectionMode;
    this.modeRadioGroup = modeRadioGroup;
    this.switchDarkMode = switchDarkMode;
    this.toolbarview = toolbarview;
    this.tvGeneral = tvGeneral;
    this.tvLanguage = tvLanguage;
    this.tvPrivacy = tvPrivacy;
    this.tvRateApp = tvRateApp;
    this.tvShareApp = tvShareApp;
    this.tvTheme = tvTheme;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers need no cast; the other
   * fields all sit below this view, because bind searches only its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout is inflated detached and its root's layout_ attributes produce
   * no layout params until it is added to a parent later.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies matching layout params;
    // attaching is done separately below, and with attachToParent true but a null parent the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children only among the descendants of rootView, never rootView itself, so an id
   * placed on the root would be reported missing. The root is cast to ConstraintLayout only after
   * all lookups succeed, so a root of another type ends in a ClassCastException, not a
   * missing-view message.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below, since the block
    // otherwise ends in a return. For example, if consentSetting is found but darkModeRadio is
    // not, id holds the darkModeRadio id when the break runs, later lookups are skipped, and only
    // that view is named.
    missingId: {
      id = R.id.consentSetting;
      LinearLayout consentSetting = ViewBindings.findChildViewById(rootView, id);
      if (consentSetting == null) {
        break missingId;
      }

      id = R.id.darkModeRadio;
      AppCompatRadioButton darkModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (darkModeRadio == null) {
        break missingId;
      }

      id = R.id.dummy;
      View dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      // The lookup uses the resource name iv_back while the field is ivBack, so a failure message
      // shows iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lightModeRadio;
      AppCompatRadioButton lightModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (lightModeRadio == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llRateApp;
      LinearLayout llRateApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.llShareApp;
      LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.llUserSelectionMode;
      LinearLayout llUserSelectionMode = ViewBindings.findChildViewById(rootView, id);
      if (llUserSelectionMode == null) {
        break missingId;
      }

      id = R.id.modeRadioGroup;
      RadioGroup modeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeRadioGroup == null) {
        break missingId;
      }

      id = R.id.switchDarkMode;
      AppCompatRadioButton switchDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (switchDarkMode == null) {
        break missingId;
      }

      id = R.id.toolbarview;
      RelativeLayout toolbarview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarview == null) {
        break missingId;
      }

      id = R.id.tvGeneral;
      TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      AppCompatTextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      AppCompatTextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, consentSetting, darkModeRadio,
          dummy, ivBack, lightModeRadio, llLanguage, llPrivacy, llRateApp, llShareApp,
          llUserSelectionMode, modeRadioGroup, switchDarkMode, toolbarview, tvGeneral, tvLanguage,
          tvPrivacy, tvRateApp, tvShareApp, tvTheme);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in
    // id/darkModeRadio for the case above; if the id has no name in these resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
