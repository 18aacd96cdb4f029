/*
 * Binds the item_language_select layout, a LinearLayout root holding an image, a RelativeLayout, a
 * radio button and a text view, each of them required. Callers get an instance through inflate,
 * which inflates the layout and delegates to bind, or they call bind directly on an existing root.
 * bind resolves the four children in a fixed order and either constructs the binding or throws for
 * the first child not found.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridezo.R;

public final class ItemLanguageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final RelativeLayout langCodeBg;

  @NonNull
  public final AppCompatRadioButton radioSelected;

  @NonNull
  public final TextView txtLanguageName;

  private ItemLanguageSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLanguage,
      @NonNull RelativeLayout langCodeBg, @NonNull AppCompatRadioButton radioSelected,
      @NonNull TextView txtLanguageName) {
    this.rootView = rootView;
    this.imgLanguage = imgLanguage;
    this.langCodeBg = langCodeBg;
    this.radioSelected = radioSelected;
    this.txtLanguageName = txtLanguageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language_select, parent, false);
    // The inflater itself never attaches the layout; addView runs only when attachToParent is
    // true, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss, so the order decides which id the error names: if both
      // imgLanguage and txtLanguageName are absent, only imgLanguage is reported.
      id = R.id.imgLanguage;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      // The resource id lang_code_bg maps to the field langCodeBg, so search for the underscored
      // name in the layout.
      id = R.id.lang_code_bg;
      RelativeLayout langCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (langCodeBg == null) {
        break missingId;
      }

      id = R.id.radioSelected;
      AppCompatRadioButton radioSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioSelected == null) {
        break missingId;
      }

      id = R.id.txtLanguageName;
      TextView txtLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageName == null) {
        break missingId;
      }

      // All four children were found at this point; the root cast assumes the layout's top element
      // is a LinearLayout.
      return new ItemLanguageSelectBinding((LinearLayout) rootView, imgLanguage, langCodeBg,
          radioSelected, txtLanguageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
