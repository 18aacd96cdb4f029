/*
 * Binds the language_item layout, a CardView root with nine required child views: two
 * RelativeLayouts, a LinearLayout, a FrameLayout, two ImageViews, a RadioButton and two TextViews.
 * inflate builds the tree and calls bind, which looks up the nine ids one by one in declaration
 * order. bind either constructs the binding from all of them or throws, naming the first id it
 * could not find. The field references are final and never change after the private constructor
 * sets them.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Named exactly as R.id.AdsRootContainer, leading capital included, as is LanguageContainer.
   */
  @NonNull
  public final RelativeLayout AdsRootContainer;

  @NonNull
  public final LinearLayout LanguageContainer;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgLanguage;

  /**
   * Maps to R.id.lang_code_bg; the underscored id becomes the camel-case field name.
   */
  @NonNull
  public final RelativeLayout langCodeBg;

  /**
   * This is a plain RadioButton, while the item_language_select binding uses AppCompatRadioButton
   * for the same id name.
   */
  @NonNull
  public final RadioButton radioSelected;

  @NonNull
  public final TextView txtLanguageCode;

  @NonNull
  public final TextView txtLanguageName;

  private LanguageItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout AdsRootContainer, @NonNull LinearLayout LanguageContainer,
      @NonNull FrameLayout adContainer, @NonNull ImageView imgCheck, @NonNull ImageView imgLanguage,
      @NonNull RelativeLayout langCodeBg, @NonNull RadioButton radioSelected,
      @NonNull TextView txtLanguageCode, @NonNull TextView txtLanguageName) {
    this.rootView = rootView;
    this.AdsRootContainer = AdsRootContainer;
    this.LanguageContainer = LanguageContainer;
    this.adContainer = adContainer;
    this.imgCheck = imgCheck;
    this.imgLanguage = imgLanguage;
    this.langCodeBg = langCodeBg;
    this.radioSelected = radioSelected;
    this.txtLanguageCode = txtLanguageCode;
    this.txtLanguageName = txtLanguageName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false in the inflate call. The addView below is the only attach path, and
    // it needs parent to be non-null.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Nine lookups follow. If adContainer and txtLanguageCode are both missing, the checks stop
      // at adContainer, third in order, and the error names only it.
      id = R.id.AdsRootContainer;
      RelativeLayout AdsRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (AdsRootContainer == null) {
        break missingId;
      }

      id = R.id.LanguageContainer;
      LinearLayout LanguageContainer = ViewBindings.findChildViewById(rootView, id);
      if (LanguageContainer == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgLanguage;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.lang_code_bg;
      RelativeLayout langCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (langCodeBg == null) {
        break missingId;
      }

      id = R.id.radioSelected;
      RadioButton radioSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioSelected == null) {
        break missingId;
      }

      id = R.id.txtLanguageCode;
      TextView txtLanguageCode = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageCode == null) {
        break missingId;
      }

      id = R.id.txtLanguageName;
      TextView txtLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The argument order must match the
      // constructor's parameter list: imgCheck and imgLanguage are both ImageViews, for example,
      // so a swap would still compile.
      return new LanguageItemBinding((CardView) rootView, AdsRootContainer, LanguageContainer,
          adContainer, imgCheck, imgLanguage, langCodeBg, radioSelected, txtLanguageCode,
          txtLanguageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
