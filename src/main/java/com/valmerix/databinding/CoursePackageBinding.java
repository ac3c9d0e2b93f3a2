/*
 * Holds direct references to the views of a course-package screen, so callers read fields instead
 * of searching the view tree. Two constructors fill the same fields from different view types and
 * record which one ran in variant; getRoot uses it to cast rootView back to its real type. bind
 * finds each required child by id, throws a NullPointerException naming the first id it cannot
 * find, and otherwise builds the variant-1 form. Both constructors end by calling bindExtraViews,
 * a second findViewById pass that fills the mutable public fields. Several accessors return the
 * same field under different names.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class CoursePackageBinding implements ViewBinding {
  // Selects the root type: 0 is a RelativeLayout, anything else a NestedScrollView.
  public final int variant;

  /**
   * Typed as ViewGroup so that both the RelativeLayout root of variant 0 and the NestedScrollView
   * root of variant 1 fit here.
   */
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final RecyclerView categoryCourses;

  /**
   * Holds a RelativeLayout in variant 0 and a Button in variant 1, so only View methods apply
   * without checking variant first.
   */
  @NonNull
  public final View continueBtn;

  /**
   * Typed Object because variant 0 stores a TwoTextBinding here and variant 1 a CardView; a caller
   * must test the type or know the variant before casting.
   */
  @NonNull
  public final Object cvViewLesssCourses;

  @NonNull
  public final LinearLayout llIncludeCourse;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final View tvCategoryTitle;

  @NonNull
  public final View tvContinueLearning;

  @NonNull
  public final View tvSuccessMessage;

  @NonNull
  public final View tvSuccessStatement;

  /**
   * Like cvViewLesssCourses, this is a NoInternetBinding in variant 0 and a TextView in variant 1.
   */
  @NonNull
  public final Object tvViewAll;

  /**
   * Variant 0: the clearBtn argument is stored as cvViewLesssCourses, and tvViewAll keeps a nested
   * binding rather than a view. Arguments bind by position, and their order differs from the field
   * order.
   */
  public CoursePackageBinding(@NonNull RelativeLayout rootView,
      @NonNull TwoTextBinding clearBtn, @NonNull LinearLayout llIncludeCourse,
      @NonNull LinearLayout llViewAll, @NonNull LinearLayout tvCategoryTitle,
      @NonNull LinearLayout tvContinueLearning, @NonNull LinearLayout tvSuccessMessage,
      @NonNull LinearLayout tvSuccessStatement, @NonNull NoInternetBinding tvViewAll,
      @NonNull RelativeLayout continueBtn, @NonNull RecyclerView categoryCourses) {
    this.variant = 0;
    this.rootView = rootView;
    this.cvViewLesssCourses = clearBtn;
    this.llIncludeCourse = llIncludeCourse;
    this.llViewAll = llViewAll;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvContinueLearning = tvContinueLearning;
    this.tvSuccessMessage = tvSuccessMessage;
    this.tvSuccessStatement = tvSuccessStatement;
    this.tvViewAll = tvViewAll;
    this.continueBtn = continueBtn;
    this.categoryCourses = categoryCourses;
      // Runs last because it reads rootView, which has to be assigned first.
      bindExtraViews();
  }

  /**
   * Variant 1, the form that bind produces, in which every field holds a plain view.
   */
  public CoursePackageBinding(@NonNull NestedScrollView rootView, @NonNull Button btnContinue,
      @NonNull CardView cvViewLesssCourses, @NonNull LinearLayout llIncludeCourse,
      @NonNull LinearLayout llViewAll, @NonNull RecyclerView rvCategoryCourses1,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvContinueLearning,
      @NonNull TextView tvSuccessMessage, @NonNull TextView tvSuccessStatement,
      @NonNull TextView tvViewAll) {
    this.variant = 1;
    this.rootView = rootView;
    this.continueBtn = btnContinue;
    this.cvViewLesssCourses = cvViewLesssCourses;
    this.llIncludeCourse = llIncludeCourse;
    this.llViewAll = llViewAll;
    this.categoryCourses = rvCategoryCourses1;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvContinueLearning = tvContinueLearning;
    this.tvSuccessMessage = tvSuccessMessage;
    this.tvSuccessStatement = tvSuccessStatement;
    this.tvViewAll = tvViewAll;
      bindExtraViews();
  }

  @Override
  @NonNull
  public View getRoot() {
    // Any variant other than 0 takes the NestedScrollView cast. The casts succeed because each
    // constructor stores a root whose type matches the variant it sets.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        return (NestedScrollView) rootView;
    }
  }

  /**
   * Looks up each required id in turn. id always holds the id being checked, so when a lookup
   * fails the code after the labelled block knows which one was missing.
   */
  @NonNull
  public static CoursePackageBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cvViewLesssCourses;
      CardView cvViewLesssCourses = ViewBindings.findChildViewById(rootView, id);
      if (cvViewLesssCourses == null) {
        break missingId;
      }

      // Must exist for bind to succeed, but the view it finds is only checked and is not passed to
      // the constructor; llGetWithPackage, llPackageView, llWhatYouGet, tvGetWithPackage and
      // tvViewAllCourses are handled the same way.
      id = R.id.llCategoryCourses1;
      LinearLayout llCategoryCourses1 = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryCourses1 == null) {
        break missingId;
      }

      id = R.id.llGetWithPackage;
      LinearLayout llGetWithPackage = ViewBindings.findChildViewById(rootView, id);
      if (llGetWithPackage == null) {
        break missingId;
      }

      id = R.id.llIncludeCourse;
      LinearLayout llIncludeCourse = ViewBindings.findChildViewById(rootView, id);
      if (llIncludeCourse == null) {
        break missingId;
      }

      // The cast happens after five lookups, so a root that is not a NestedScrollView fails here
      // with a ClassCastException, not through the missing-id path.
      NestedScrollView scrollRoot = (NestedScrollView) rootView;
      id = R.id.llPackageView;
      LinearLayout llPackageView = ViewBindings.findChildViewById(rootView, id);
      if (llPackageView == null) {
        break missingId;
      }

      id = R.id.llViewAll;
      LinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.llWhatYouGet;
      LinearLayout llWhatYouGet = ViewBindings.findChildViewById(rootView, id);
      if (llWhatYouGet == null) {
        break missingId;
      }

      id = R.id.rvCategoryCourses1;
      RecyclerView rvCategoryCourses1 = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryCourses1 == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvContinueLearning;
      TextView tvContinueLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLearning == null) {
        break missingId;
      }

      id = R.id.tvGetWithPackage;
      TextView tvGetWithPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvGetWithPackage == null) {
        break missingId;
      }

      id = R.id.tvSuccessMessage;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      id = R.id.tvSuccessStatement;
      TextView tvSuccessStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessStatement == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tvViewAllCourses;
      TextView tvViewAllCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllCourses == null) {
        break missingId;
      }

      // Always builds variant 1, with rvCategoryCourses1 stored as categoryCourses.
      return new CoursePackageBinding(scrollRoot, btnContinue, cvViewLesssCourses, llIncludeCourse,
              llViewAll, rvCategoryCourses1, tvCategoryTitle, tvContinueLearning, tvSuccessMessage,
              tvSuccessStatement, tvViewAll);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getSuccessStatement() {
    return tvSuccessStatement;
  }
  /** The payment-success variant's scrolling root. */
  public android.view.ViewGroup getScrollView() {
    // Returns rootView whatever the variant, so in variant 0 the result is the RelativeLayout, not
    // a scroll view.
    return rootView;
  }

  /** The package card's "view all" row, its courses card and label, and its continue button. */
  public View getViewAllLayout() {
    return llViewAll;
  }

  /**
   * Returns the same object as getViewAllLayout.
   */
  public View getLlViewMore() {
    return llViewAll;
  }

  public Object getViewCoursesCard() {
    return cvViewLesssCourses;
  }

  /**
   * Returns the same object as getViewCoursesCard; in variant 0 that object is a TwoTextBinding.
   */
  public Object getCvCourses() {
    return cvViewLesssCourses;
  }

  public Object getViewAllText() {
    return tvViewAll;
  }

  /**
   * Returns the same object as getViewAllText.
   */
  public Object getTvViewMore() {
    return tvViewAll;
  }

  public View getContinueButton() {
    return continueBtn;
  }

    // Views the screens read that the binding above does not bind; found after construction.
    public android.view.View successStatement;
    /**
     * In variant 1 this is the root itself; in variant 0 it comes from an id lookup and is null if
     * no such view exists.
     */
    public androidx.core.widget.NestedScrollView scrollView;
    public android.view.View closeButton;

    /**
     * findViewById searches the root and all of its descendants and returns null instead of
     * throwing, so every field set here can be null.
     */
    private void bindExtraViews() {
        successStatement = rootView.findViewById(com.valmerix.R.id.successStatement);
        // On the payment-success layout the root is the scroll view, closed by its continue button.
        boolean successLayout = rootView instanceof androidx.core.widget.NestedScrollView;
        // The instanceof test chooses the same way getRoot does, but it checks the actual root
        // type rather than variant.
        scrollView = successLayout ? (androidx.core.widget.NestedScrollView) rootView : rootView.findViewById(com.valmerix.R.id.scrollView);
        // The id to look up depends on the layout. On the success layout it finds the same Button
        // that is stored in continueBtn.
        closeButton = rootView.findViewById(successLayout ? com.valmerix.R.id.btnContinue : com.valmerix.R.id.closeButton);
    }
}
