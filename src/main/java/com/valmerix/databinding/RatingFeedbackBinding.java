/*
 * Binds a rating-feedback layout. bind() looks up sixteen required child views by ID under a
 * ConstraintLayout root and stores them in final fields, throwing NullPointerException that names
 * the first missing ID. Getter methods then hand the same references out under other names, each
 * returning its field unchanged.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class RatingFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView average;

  @NonNull
  public final TextView bad;

  @NonNull
  public final EditText etUserInput;

  @NonNull
  public final TextView excellent;

  @NonNull
  public final TextView good;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView veryBad;

  /**
   * Copies each argument into the same-named field without checks. bind() passes the views in the
   * same order it finds them.
   */
  public RatingFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView average,
      @NonNull TextView bad, @NonNull EditText etUserInput, @NonNull TextView excellent,
      @NonNull TextView good, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull LinearLayout llComment, @NonNull TextView tvSubmit,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView veryBad) {
    this.rootView = rootView;
    this.average = average;
    this.bad = bad;
    this.etUserInput = etUserInput;
    this.excellent = excellent;
    this.good = good;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llComment = llComment;
    this.tvSubmit = tvSubmit;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.veryBad = veryBad;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run in field order. On the first null, the break leaves id set to that
    // view's ID, so the exception names it and no later lookup runs.
    missingId: {
      id = R.id.average;
      TextView average = ViewBindings.findChildViewById(rootView, id);
      if (average == null) {
        break missingId;
      }

      id = R.id.bad;
      TextView bad = ViewBindings.findChildViewById(rootView, id);
      if (bad == null) {
        break missingId;
      }

      id = R.id.etUserInput;
      EditText etUserInput = ViewBindings.findChildViewById(rootView, id);
      if (etUserInput == null) {
        break missingId;
      }

      id = R.id.excellent;
      TextView excellent = ViewBindings.findChildViewById(rootView, id);
      if (excellent == null) {
        break missingId;
      }

      id = R.id.good;
      TextView good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.ivStar1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.ivStar3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.ivStar4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.ivStar5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.veryBad;
      TextView veryBad = ViewBindings.findChildViewById(rootView, id);
      if (veryBad == null) {
        break missingId;
      }

      // Every lookup succeeded here. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root class.
      return new RatingFeedbackBinding((ConstraintLayout) rootView, average, bad, etUserInput,
          excellent, good, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, llComment, tvSubmit,
          tvSubtitle, tvTitle, tvTitle1, veryBad);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The rating sheet's views under the names the score screen reads them by.
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Every getter returns its field as stored at construction. Since the fields are final, repeated
   * calls return the same object.
   */
  public TextView getAverageText() {
    return average;
  }

  public TextView getBadText() {
    return bad;
  }

  /**
   * Returns the EditText etUserInput. getCommentLayout() returns a different view, the
   * LinearLayout llComment.
   */
  public EditText getCommentInput() {
    return etUserInput;
  }

  public TextView getExcellentText() {
    return excellent;
  }

  public TextView getGoodText() {
    return good;
  }

  /**
   * getStarOne() to getStarFive() return ivStar1 to ivStar5 in that order. No getter selects a
   * star by number.
   */
  public ImageView getStarOne() {
    return ivStar1;
  }

  public ImageView getStarTwo() {
    return ivStar2;
  }

  public ImageView getStarThree() {
    return ivStar3;
  }

  public ImageView getStarFour() {
    return ivStar4;
  }

  public ImageView getStarFive() {
    return ivStar5;
  }

  public LinearLayout getCommentLayout() {
    return llComment;
  }

  public TextView getSubmitText() {
    return tvSubmit;
  }

  public TextView getSubtitleText() {
    return tvSubtitle;
  }

  public TextView getTitleText() {
    return tvTitle;
  }

  /**
   * Returns tvTitle1, a separate TextView from the tvTitle that getTitleText() returns.
   */
  public TextView getTitleOneText() {
    return tvTitle1;
  }

  public TextView getVeryBadText() {
    return veryBad;
  }
}
