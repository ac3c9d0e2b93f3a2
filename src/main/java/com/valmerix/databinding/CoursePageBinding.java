/*
 * Holds typed references to the views of one course page layout so callers can reach them without
 * doing their own ID lookups. The static bind method is the entry point. It walks a fixed list of
 * resource IDs under a given root view and stops at the first ID that has no matching child. If
 * every ID is found, it hands the views to the constructor, which only stores them. The stored
 * references never change after construction, and getRoot returns the LinearLayout that every
 * lookup searched. A missing view surfaces as a NullPointerException naming that view's resource,
 * and bind raises it before any binding object is built.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.util.NonScrollExpandableListView;

public final class CoursePageBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Root of the bound hierarchy. bind fills it by casting the view it was given, so it is the same
   * object all the child lookups searched.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  /**
   * bind fills this from the view whose ID is R.id.cvViewLesssCourses, so a layout edit must keep
   * that ID, not one spelled like this field.
   */
  @androidx.annotation.NonNull
  public final CardView cvCourseMore;

  /**
   * Filled from R.id.cvViewMore1, not from an ID spelled like this field.
   */
  @androidx.annotation.NonNull
  public final CardView cvViewMore;

  /**
   * Declared with the project's own list view type. The view under R.id.elvFrequentQuestions must
   * be of that type or a subclass, or the assignment in bind throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final NonScrollExpandableListView elvFrequentQuestions;

  @androidx.annotation.NonNull
  public final ImageView ivArrow;

  @androidx.annotation.NonNull
  public final LinearLayout llAskToPay;

  @androidx.annotation.NonNull
  public final LinearLayout llCategoryCourses1;

  @androidx.annotation.NonNull
  public final LinearLayout llChangeCurrency;

  @androidx.annotation.NonNull
  public final LinearLayout llFAQ;

  @androidx.annotation.NonNull
  public final LinearLayout llFAQTitle;

  @androidx.annotation.NonNull
  public final LinearLayout llGetWithPackage;

  @androidx.annotation.NonNull
  public final LinearLayout llGiftToSomeone;

  @androidx.annotation.NonNull
  public final LinearLayout llIncludeCourse;

  @androidx.annotation.NonNull
  public final LinearLayout llNeedHelp;

  @androidx.annotation.NonNull
  public final LinearLayout llNumbers;

  @androidx.annotation.NonNull
  public final LinearLayout llShortCuts;

  @androidx.annotation.NonNull
  public final LinearLayout llViewAll;

  @androidx.annotation.NonNull
  public final LinearLayout llViewMore;

  @androidx.annotation.NonNull
  public final LinearLayout llWhatYouGet;

  @androidx.annotation.NonNull
  public final LinearLayout llWhyThisPackage;

  @androidx.annotation.NonNull
  public final LinearLayout rlUserJoined;

  @androidx.annotation.NonNull
  public final RecyclerView rvCategoryCourses1;

  @androidx.annotation.NonNull
  public final RecyclerView rvCourseFilters1;

  @androidx.annotation.NonNull
  public final RecyclerView rvWhyCourse;

  @androidx.annotation.NonNull
  public final TextView tvAskToPay;

  @androidx.annotation.NonNull
  public final TextView tvCategoryTitle;

  @androidx.annotation.NonNull
  public final TextView tvChangeCurrency;

  @androidx.annotation.NonNull
  public final TextView tvFAQTitle;

  @androidx.annotation.NonNull
  public final TextView tvGetWithPackage;

  @androidx.annotation.NonNull
  public final TextView tvGiftToSomeone;

  @androidx.annotation.NonNull
  public final TextView tvUserJoined;

  @androidx.annotation.NonNull
  public final TextView tvViewAll;

  @androidx.annotation.NonNull
  public final TextView tvViewMore1;

  @androidx.annotation.NonNull
  public final TextView tvViewallSubShortcuts;

  @androidx.annotation.NonNull
  public final TextView tvWhyThisCourse;

  @androidx.annotation.NonNull
  public final TextView tvdropDownsMainTitle;

  @androidx.annotation.NonNull
  public final TextView tvdropDownsTitlePartner;

  /**
   * Stores each argument in the field of the same name and checks nothing. The NonNull annotations
   * are only a contract, so a caller that builds the binding directly instead of through bind must
   * supply every view itself.
   */
  public CoursePageBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CardView cvCourseMore, @androidx.annotation.NonNull CardView cvViewMore,
      @androidx.annotation.NonNull NonScrollExpandableListView elvFrequentQuestions,
      @androidx.annotation.NonNull ImageView ivArrow, @androidx.annotation.NonNull LinearLayout llAskToPay,
      @androidx.annotation.NonNull LinearLayout llCategoryCourses1,
      @androidx.annotation.NonNull LinearLayout llChangeCurrency, @androidx.annotation.NonNull LinearLayout llFAQ,
      @androidx.annotation.NonNull LinearLayout llFAQTitle,
      @androidx.annotation.NonNull LinearLayout llGetWithPackage,
      @androidx.annotation.NonNull LinearLayout llGiftToSomeone,
      @androidx.annotation.NonNull LinearLayout llIncludeCourse, @androidx.annotation.NonNull LinearLayout llNeedHelp,
      @androidx.annotation.NonNull LinearLayout llNumbers, @androidx.annotation.NonNull LinearLayout llShortCuts,
      @androidx.annotation.NonNull LinearLayout llViewAll, @androidx.annotation.NonNull LinearLayout llViewMore,
      @androidx.annotation.NonNull LinearLayout llWhatYouGet,
      @androidx.annotation.NonNull LinearLayout llWhyThisPackage,
      @androidx.annotation.NonNull LinearLayout rlUserJoined,
      @androidx.annotation.NonNull RecyclerView rvCategoryCourses1,
      @androidx.annotation.NonNull RecyclerView rvCourseFilters1,
      @androidx.annotation.NonNull RecyclerView rvWhyCourse, @androidx.annotation.NonNull TextView tvAskToPay,
      @androidx.annotation.NonNull TextView tvCategoryTitle,
      @androidx.annotation.NonNull TextView tvChangeCurrency,
      @androidx.annotation.NonNull TextView tvFAQTitle,
      @androidx.annotation.NonNull TextView tvGetWithPackage,
      @androidx.annotation.NonNull TextView tvGiftToSomeone,
      @androidx.annotation.NonNull TextView tvUserJoined, @androidx.annotation.NonNull TextView tvViewAll,
      @androidx.annotation.NonNull TextView tvViewMore1,
      @androidx.annotation.NonNull TextView tvViewallSubShortcuts,
      @androidx.annotation.NonNull TextView tvWhyThisCourse,
      @androidx.annotation.NonNull TextView tvdropDownsMainTitle,
      @androidx.annotation.NonNull TextView tvdropDownsTitlePartner) {
    // Plain assignments with no lookups, which is why bind runs every ID check before it calls
    // this constructor.
    this.rootView = rootView;
    this.cvCourseMore = cvCourseMore;
    this.cvViewMore = cvViewMore;
    this.elvFrequentQuestions = elvFrequentQuestions;
    this.ivArrow = ivArrow;
    this.llAskToPay = llAskToPay;
    this.llCategoryCourses1 = llCategoryCourses1;
    this.llChangeCurrency = llChangeCurrency;
    this.llFAQ = llFAQ;
    this.llFAQTitle = llFAQTitle;
    this.llGetWithPackage = llGetWithPackage;
    this.llGiftToSomeone = llGiftToSomeone;
    this.llIncludeCourse = llIncludeCourse;
    this.llNeedHelp = llNeedHelp;
    this.llNumbers = llNumbers;
    this.llShortCuts = llShortCuts;
    this.llViewAll = llViewAll;
    this.llViewMore = llViewMore;
    this.llWhatYouGet = llWhatYouGet;
    this.llWhyThisPackage = llWhyThisPackage;
    this.rlUserJoined = rlUserJoined;
    this.rvCategoryCourses1 = rvCategoryCourses1;
    this.rvCourseFilters1 = rvCourseFilters1;
    this.rvWhyCourse = rvWhyCourse;
    this.tvAskToPay = tvAskToPay;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvChangeCurrency = tvChangeCurrency;
    this.tvFAQTitle = tvFAQTitle;
    this.tvGetWithPackage = tvGetWithPackage;
    this.tvGiftToSomeone = tvGiftToSomeone;
    this.tvUserJoined = tvUserJoined;
    this.tvViewAll = tvViewAll;
    this.tvViewMore1 = tvViewMore1;
    this.tvViewallSubShortcuts = tvViewallSubShortcuts;
    this.tvWhyThisCourse = tvWhyThisCourse;
    this.tvdropDownsMainTitle = tvdropDownsMainTitle;
    this.tvdropDownsTitlePartner = tvdropDownsTitlePartner;
  }

  /**
   * Returns the stored root unchanged. For a binding made by bind, this is the same view that was
   * passed to bind, now typed as a plain View.
   */
  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child by resource ID in a fixed order and builds the binding only if
   * all of them are found. It inflates nothing, so the caller must pass a view whose layout is
   * already inflated. Each call searches the tree again and returns a new binding.
   */
  @androidx.annotation.NonNull
  public static CoursePageBinding bind(@androidx.annotation.NonNull View rootView) {

    // Holds the ID being looked up at each step. When a lookup fails, control leaves the block
    // with this still set to the failed ID, and the code after the block turns it into a resource
    // name.
    int id;
    // Labeled block that serves as a single failure exit. Every null check breaks out of it to the
    // error path, while success returns from inside it. The lines after the block therefore run
    // only when some view was missing.
    missingId: {
      id = R.id.cvViewLesssCourses;
      // ViewBindings.findChildViewById returns null when no child under rootView has the ID. Its
      // generic result is cast to the declared type at this assignment, so a view of the wrong
      // class throws ClassCastException here and never reaches the null check.
      CardView cvCourseMore = ViewBindings.findChildViewById(rootView, id);
      if (cvCourseMore == null) {
        break missingId;
      }

      id = R.id.cvViewMore1;
      CardView cvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (cvViewMore == null) {
        break missingId;
      }

      id = R.id.elvFrequentQuestions;
      NonScrollExpandableListView elvFrequentQuestions = ViewBindings.findChildViewById(rootView, id);
      if (elvFrequentQuestions == null) {
        break missingId;
      }

      // From here on, each step repeats the same pattern: set id, look up, then break on null. A
      // new required view only needs another step of this shape placed before the return.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llAskToPay;
      LinearLayout llAskToPay = ViewBindings.findChildViewById(rootView, id);
      if (llAskToPay == null) {
        break missingId;
      }

      id = R.id.llCategoryCourses1;
      LinearLayout llCategoryCourses1 = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryCourses1 == null) {
        break missingId;
      }

      id = R.id.llChangeCurrency;
      LinearLayout llChangeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llChangeCurrency == null) {
        break missingId;
      }

      // Checks run in this fixed order, and the first failure ends the search. For example, if
      // both llFAQ and tvViewAll are absent, the exception names llFAQ's resource, because its
      // check here runs first and breaks out before tvViewAll is tried.
      id = R.id.llFAQ;
      LinearLayout llFAQ = ViewBindings.findChildViewById(rootView, id);
      if (llFAQ == null) {
        break missingId;
      }

      id = R.id.llFAQTitle;
      LinearLayout llFAQTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFAQTitle == null) {
        break missingId;
      }

      id = R.id.llGetWithPackage;
      LinearLayout llGetWithPackage = ViewBindings.findChildViewById(rootView, id);
      if (llGetWithPackage == null) {
        break missingId;
      }

      id = R.id.llGiftToSomeone;
      LinearLayout llGiftToSomeone = ViewBindings.findChildViewById(rootView, id);
      if (llGiftToSomeone == null) {
        break missingId;
      }

      id = R.id.llIncludeCourse;
      LinearLayout llIncludeCourse = ViewBindings.findChildViewById(rootView, id);
      if (llIncludeCourse == null) {
        break missingId;
      }

      id = R.id.llNeedHelp;
      LinearLayout llNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (llNeedHelp == null) {
        break missingId;
      }

      id = R.id.llNumbers;
      LinearLayout llNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llNumbers == null) {
        break missingId;
      }

      id = R.id.llShortCuts;
      LinearLayout llShortCuts = ViewBindings.findChildViewById(rootView, id);
      if (llShortCuts == null) {
        break missingId;
      }

      id = R.id.llViewAll;
      LinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.llViewMore;
      LinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llViewMore == null) {
        break missingId;
      }

      id = R.id.llWhatYouGet;
      LinearLayout llWhatYouGet = ViewBindings.findChildViewById(rootView, id);
      if (llWhatYouGet == null) {
        break missingId;
      }

      id = R.id.llWhyThisPackage;
      LinearLayout llWhyThisPackage = ViewBindings.findChildViewById(rootView, id);
      if (llWhyThisPackage == null) {
        break missingId;
      }

      id = R.id.rlUserJoined;
      LinearLayout rlUserJoined = ViewBindings.findChildViewById(rootView, id);
      if (rlUserJoined == null) {
        break missingId;
      }

      // The RecyclerView lookups only fetch the views; this binding sets up no adapter or layout
      // manager on them.
      id = R.id.rvCategoryCourses1;
      RecyclerView rvCategoryCourses1 = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryCourses1 == null) {
        break missingId;
      }

      id = R.id.rvCourseFilters1;
      RecyclerView rvCourseFilters1 = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseFilters1 == null) {
        break missingId;
      }

      id = R.id.rvWhyCourse;
      RecyclerView rvWhyCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvWhyCourse == null) {
        break missingId;
      }

      id = R.id.tvAskToPay;
      TextView tvAskToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAskToPay == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvChangeCurrency;
      TextView tvChangeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCurrency == null) {
        break missingId;
      }

      id = R.id.tvFAQTitle;
      TextView tvFAQTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQTitle == null) {
        break missingId;
      }

      id = R.id.tvGetWithPackage;
      TextView tvGetWithPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvGetWithPackage == null) {
        break missingId;
      }

      id = R.id.tvGiftToSomeone;
      TextView tvGiftToSomeone = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftToSomeone == null) {
        break missingId;
      }

      id = R.id.tvNeedHelp;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tvNumbers;
      TextView tvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tvUserJoined;
      TextView tvUserJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvUserJoined == null) {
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

      id = R.id.tvViewMore1;
      TextView tvViewMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore1 == null) {
        break missingId;
      }

      id = R.id.tvViewallSubShortcuts;
      TextView tvViewallSubShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (tvViewallSubShortcuts == null) {
        break missingId;
      }

      id = R.id.tvWhyThisCourse;
      TextView tvWhyThisCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyThisCourse == null) {
        break missingId;
      }

      id = R.id.tvdropDownsMainTitle;
      TextView tvdropDownsMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvdropDownsMainTitle == null) {
        break missingId;
      }

      // Last check in the sequence. Reaching the return below means every lookup above found a
      // view of the declared type.
      id = R.id.tvdropDownsTitlePartner;
      TextView tvdropDownsTitlePartner = ViewBindings.findChildViewById(rootView, id);
      if (tvdropDownsTitlePartner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // throws ClassCastException here, not the missing-view exception. Arguments are matched to
      // the constructor's parameters by position, so adding a view means changing a lookup step,
      // this call, the constructor and a field together.
      return new CoursePageBinding((LinearLayout) rootView, cvCourseMore, cvViewMore,
          elvFrequentQuestions, ivArrow, llAskToPay, llCategoryCourses1, llChangeCurrency, llFAQ,
          llFAQTitle, llGetWithPackage, llGiftToSomeone, llIncludeCourse, llNeedHelp, llNumbers,
          llShortCuts, llViewAll, llViewMore, llWhatYouGet, llWhyThisPackage, rlUserJoined,
          rvCategoryCourses1, rvCourseFilters1, rvWhyCourse, tvAskToPay, tvCategoryTitle,
          tvChangeCurrency, tvFAQTitle, tvGetWithPackage, tvGiftToSomeone, tvUserJoined, tvViewAll,
          tvViewMore1, tvViewallSubShortcuts, tvWhyThisCourse, tvdropDownsMainTitle,
          tvdropDownsTitlePartner);
    }
    // Reached only through a break. getResourceName turns the last ID tried into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException instead of a null return. bind's result can
    // therefore be used without a null check, and callers that want to recover must catch this
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
