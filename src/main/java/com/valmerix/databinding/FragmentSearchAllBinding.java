package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_search_all.xml.
 */
public final class FragmentSearchAllBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CardView cvViewAllDocVid;
    public final CardView cvViewAllTest;
    public final YoutubeShortsDialogBinding inAskaI;
    public final LinearLayout llAllRecyclers;
    public final LinearLayout llEnrolledCoursesss;
    public final RelativeLayout llExams;
    public final LinearLayout llSearchContent;
    public final LinearLayout llSearchPeople;
    public final LinearLayout llSearchQuestion;
    public final LinearLayout llSearchTest;
    public final NestedScrollView mScroll;
    public final EmptyStateBinding placeholder;
    public final RecyclerView rvEnrolledCourses;
    public final RecyclerView rvExam;
    public final RecyclerView rvSearchContent;
    public final RecyclerView rvSearchQuestion;
    public final RecyclerView rvSearchTest;
    public final RecyclerView rvStudyPackages;
    public final ShimmerQuotesBinding shimmerVIew;
    public final TextView tvCategoryFilter;
    /** tvCategoryFilter under the name the category filter's item listener reads. */
    public final TextView selectedCategoryText;
    public final TextView tvDocFound;
    public final TextView tvSearchContent;
    public final TextView tvSearchTest;
    public final TextView tvSeeMore;
    public final TextView tvVIewMoreCategories;
    public final TextView tvViewAllDocVid;
    public final LinearLayout studyPackagesContainer;

    public FragmentSearchAllBinding(
            RelativeLayout rootView,
            CardView cvViewAllDocVid,
            CardView cvViewAllTest,
            YoutubeShortsDialogBinding inAskaI,
            LinearLayout llAllRecyclers,
            LinearLayout llEnrolledCoursesss,
            RelativeLayout llExams,
            LinearLayout llPackages,
            LinearLayout llSearchContent,
            LinearLayout llSearchPeople,
            LinearLayout llSearchQuestion,
            LinearLayout llSearchTest,
            NestedScrollView mScroll,
            EmptyStateBinding placeholder,
            RecyclerView rvEnrolledCourses,
            RecyclerView rvExam,
            RecyclerView rvSearchContent,
            RecyclerView rvSearchQuestion,
            RecyclerView rvSearchTest,
            RecyclerView rvStudyPackages,
            ShimmerQuotesBinding shimmerVIew,
            TextView tvCategoryFilter,
            TextView tvDocFound,
            TextView tvSearchContent,
            TextView tvSearchTest,
            TextView tvSeeMore,
            TextView tvVIewMoreCategories,
            TextView tvViewAllDocVid) {
        this.rootView = rootView;
        this.cvViewAllDocVid = cvViewAllDocVid;
        this.cvViewAllTest = cvViewAllTest;
        this.inAskaI = inAskaI;
        this.llAllRecyclers = llAllRecyclers;
        this.llEnrolledCoursesss = llEnrolledCoursesss;
        this.llExams = llExams;
        this.llSearchContent = llSearchContent;
        this.llSearchPeople = llSearchPeople;
        this.llSearchQuestion = llSearchQuestion;
        this.llSearchTest = llSearchTest;
        this.mScroll = mScroll;
        this.placeholder = placeholder;
        this.rvEnrolledCourses = rvEnrolledCourses;
        this.rvExam = rvExam;
        this.rvSearchContent = rvSearchContent;
        this.rvSearchQuestion = rvSearchQuestion;
        this.rvSearchTest = rvSearchTest;
        this.rvStudyPackages = rvStudyPackages;
        this.shimmerVIew = shimmerVIew;
        this.tvCategoryFilter = tvCategoryFilter;
        this.selectedCategoryText = tvCategoryFilter;
        this.tvDocFound = tvDocFound;
        this.tvSearchContent = tvSearchContent;
        this.tvSearchTest = tvSearchTest;
        this.tvSeeMore = tvSeeMore;
        this.tvVIewMoreCategories = tvVIewMoreCategories;
        this.tvViewAllDocVid = tvViewAllDocVid;
        // Callers build this binding by hand with the views above; the views below are read by
        // other code and are looked up here.
        this.studyPackagesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.studyPackagesContainer);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
