/*
 * Binds a step-progress layout in one of two shapes, tagged by layoutType. bind() requires eight
 * IDs under a ConstraintLayout root and builds layout 1: the ProgressBar linearPgBarStepGift goes
 * into stepList, step1txt to step4txt fill the step texts (the fourth into stepFourView), and
 * tvdays fills daysView. constrnParentIV and tvchallenge are only checked for presence. Both
 * constructors then point stepIcon and ivArrow at stepFourView, contentLayout at rootView, and
 * rvSubCourses at daysView. getRoot() returns the CardView in stepList for layout 0 and rootView
 * otherwise.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class StepProgressBinding implements ViewBinding {
  // Which of the two layouts this binding holds: 0 for the card layout, 1 for the step progress
  public final int layoutType;

  /**
   * In layout 0 this ConstraintLayout is not the root; getRoot() returns the card in stepList
   * instead.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A CardView in layout 0 and a ProgressBar in layout 1. stepFourView is an ImageView or a
   * TextView, and daysView is a RecyclerView or a TextView.
   */
  @NonNull
  public final View stepList;

  @NonNull
  public final TextView stepOneText;

  @NonNull
  public final TextView stepThreeText;

  @NonNull
  public final TextView stepTwoText;

  @NonNull
  public final View stepFourView;

  @NonNull
  public final View daysView;
    /**
     * Second names for fields above, assigned at the end of each constructor from the fields just
     * stored, so both names always reach the same object.
     */
    public final View stepIcon;
    public final View contentLayout;
    public final View rvSubCourses;
    public final View ivArrow;

  /**
   * Takes the CardView first and the ConstraintLayout second, the opposite order of the second
   * constructor.
   */
  public StepProgressBinding(@NonNull CardView stepList, @NonNull ConstraintLayout rootView,
      @NonNull ImageView stepFourView, @NonNull RecyclerView daysView,
      @NonNull TextView stepOneText, @NonNull TextView stepTwoText,
      @NonNull TextView stepThreeText) {
    this.layoutType = 0;
    this.stepList = stepList;
    this.rootView = rootView;
    this.stepFourView = stepFourView;
    this.daysView = daysView;
    this.stepOneText = stepOneText;
    this.stepTwoText = stepTwoText;
    this.stepThreeText = stepThreeText;
        // These copies come after the assignments they read, so they pick up the arguments just
        // stored.
        this.stepIcon = this.stepFourView;
        this.contentLayout = this.rootView;
        this.rvSubCourses = this.daysView;
        this.ivArrow = this.stepFourView;
  }

  public StepProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar stepList,
      @NonNull TextView stepOneText, @NonNull TextView stepTwoText,
      @NonNull TextView stepThreeText, @NonNull TextView stepFourView,
      @NonNull TextView daysView) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.stepList = stepList;
    this.stepOneText = stepOneText;
    this.stepTwoText = stepTwoText;
    this.stepThreeText = stepThreeText;
    this.stepFourView = stepFourView;
    this.daysView = daysView;
        this.stepIcon = this.stepFourView;
        this.contentLayout = this.rootView;
        this.rvSubCourses = this.daysView;
        this.ivArrow = this.stepFourView;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (layoutType) {
      case 0:
        // Layout 0's root is the card held in stepList, not the ConstraintLayout in rootView.
        return (CardView) stepList;
      default:
        return rootView;
    }
  }

  @NonNull
  public static StepProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constrnParentIV;
      // Checked for presence only; no field keeps this view. The same holds for tvchallenge below.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.linearPgBarStepGift;
      ProgressBar stepList = ViewBindings.findChildViewById(rootView, id);
      if (stepList == null) {
        break missingId;
      }

      id = R.id.step1txt;
      TextView stepOneText = ViewBindings.findChildViewById(rootView, id);
      if (stepOneText == null) {
        break missingId;
      }

      id = R.id.step2txt;
      TextView stepTwoText = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoText == null) {
        break missingId;
      }

      id = R.id.step3txt;
      TextView stepThreeText = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeText == null) {
        break missingId;
      }

      id = R.id.step4txt;
      TextView stepFourText = ViewBindings.findChildViewById(rootView, id);
      if (stepFourText == null) {
        break missingId;
      }

      id = R.id.tvchallenge;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvdays;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      // Builds layout 1. The root is cast to ConstraintLayout, which throws ClassCastException for
      // other classes; step4txt goes into stepFourView and tvdays into daysView.
      return new StepProgressBinding((ConstraintLayout) rootView, stepList, stepOneText,
          stepTwoText, stepThreeText, stepFourText, daysText);
    }
    // getResourceName turns the numeric ID of the missing view into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The seven-day steps under the names the streak sheet reads them by: the last step's marker,
  // the progress bar and the first-day text.
  public View getStepIcon() {
    return stepFourView;
  }

  public View getRootCard() {
    // Returns stepList, which for a binding from bind() is the ProgressBar linearPgBarStepGift.
    return stepList;
  }

  public View getFirstDayView() {
    // No field keeps tvchallenge, so this searches the tree on every call. findViewById returns
    // null if no view with that ID is under rootView at the time of the call.
    return rootView.findViewById(R.id.tvchallenge);
  }

}
