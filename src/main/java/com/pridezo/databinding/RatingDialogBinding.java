/*
 * Wraps the rating_dialog layout so callers reach its thirteen child views through typed final
 * fields rather than repeated lookups. Both inflate overloads end in bind, the one place the views
 * are located and checked. A binding is built only when all thirteen are found, so no field is
 * ever null. getRoot returns the RelativeLayout at the top of the tree, and the fields hold the
 * very views inside it.
 */
package com.pridezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fuzzproductions.ratingbar.RatingBar;
import com.pridezo.R;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final LinearLayout feebackLayoutSubmit;

  @NonNull
  public final EditText feedback;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final TextView msg1;

  @NonNull
  public final TextView notNow1;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final LinearLayout rateSubmitLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textQuote;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private RatingDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull ImageView emoji, @NonNull LinearLayout feebackLayoutSubmit,
      @NonNull EditText feedback, @NonNull LinearLayout feedbackLayout, @NonNull TextView msg1,
      @NonNull TextView notNow1, @NonNull LinearLayout rateLayout,
      @NonNull LinearLayout rateSubmitLayout, @NonNull RatingBar ratingBar, @NonNull TextView submit,
      @NonNull TextView textQuote, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.button = button;
    this.emoji = emoji;
    this.feebackLayoutSubmit = feebackLayoutSubmit;
    this.feedback = feedback;
    this.feedbackLayout = feedbackLayout;
    this.msg1 = msg1;
    this.notNow1 = notNow1;
    this.rateLayout = rateLayout;
    this.rateSubmitLayout = rateSubmitLayout;
    this.ratingBar = ratingBar;
    this.submit = submit;
    this.textQuote = textQuote;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout attributes are not
    // matched to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with a false flag so the inflater can build layout params suited to it
    // without attaching. Attaching, when asked for, is done by addView below and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the view that was not found.
    // For example, if emoji is absent, button passes, the second check breaks, and the message
    // names the emoji ID.
    int id;
    // Any missing view breaks out of this labeled block to the shared error path; only a complete
    // set reaches the constructor.
    missingId: {
      id = R.id.button;
      // findChildViewById searches beneath rootView, not rootView itself, and yields null when no
      // view with this ID exists there.
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.feeback_layout_submit;
      LinearLayout feebackLayoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feebackLayoutSubmit == null) {
        break missingId;
      }

      id = R.id.feedback;
      EditText feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.msg1;
      TextView msg1 = ViewBindings.findChildViewById(rootView, id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.notNow1;
      TextView notNow1 = ViewBindings.findChildViewById(rootView, id);
      if (notNow1 == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rate_submit_layout;
      LinearLayout rateSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateSubmitLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text_quote;
      TextView textQuote = ViewBindings.findChildViewById(rootView, id);
      if (textQuote == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new RatingDialogBinding((RelativeLayout) rootView, button, emoji, feebackLayoutSubmit,
          feedback, feedbackLayout, msg1, notNow1, rateLayout, rateSubmitLayout, ratingBar, submit,
          textQuote, titleTxt);
    }
    // getResourceName turns the numeric ID into its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
