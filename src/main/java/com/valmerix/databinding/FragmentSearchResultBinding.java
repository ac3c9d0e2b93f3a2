package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/question_search_result_fragment.xml.
 */
public final class FragmentSearchResultBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ConstraintLayout clAskYourQuestion;
    public final CardView cvViewAll1;
    public final CardView cvViewAllDocVid;
    public final CardView cvViewAllTest;
    public final LinearLayout llAllRecyclers;
    public final InsightsBinding llCategoryFilter;
    public final LinearLayout llEnrolledCoursesss;
    public final LinearLayout llSearchContent;
    public final LinearLayout llSearchCourses;
    public final LinearLayout llSearchTest;
    public final NestedScrollView mScroll;
    public final EmptyStateBinding placeholder;
    public final RecyclerView rvEnrolledCourses;
    public final RecyclerView rvSearchContent;
    public final RecyclerView rvSearchCourses;
    public final RecyclerView rvSearchPeople;
    public final RecyclerView rvSearchQuestion;
    public final RecyclerView rvSearchTest;
    public final ShimmerQuotesBinding shimmerVIew;
    public final TextView tvQ2;
    public final TextView tvSearchContent;
    public final TextView tvSearchCourses;
    public final TextView tvSearchTest;
    public final TextView tvq1;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final View firstSection;
    public final View bottomView;
    public final View secondSection;
    public final View thirdSection;
    public final LinearLayout questionLayout;
    public final FragmentSearchResultNoResultsBinding noResults;
    public final LinearLayout contentLayout;
    public final LinearLayout testLayout;
    public final LinearLayout courseLayout;
    public final Button btnTryAgain;

    public FragmentSearchResultBinding(
            RelativeLayout rootView,
            ConstraintLayout clAskYourQuestion,
            CardView cvViewAll1,
            CardView cvViewAllDocVid,
            CardView cvViewAllTest,
            ImageView ivsend,
            LinearLayout llAllRecyclers,
            InsightsBinding llCategoryFilter,
            LinearLayout llEnrolledCoursesss,
            LinearLayout llSearchContent,
            LinearLayout llSearchCourses,
            LinearLayout llSearchPeople,
            LinearLayout llSearchQuestion,
            LinearLayout llSearchTest,
            NestedScrollView mScroll,
            EmptyStateBinding placeholder,
            RecyclerView rvEnrolledCourses,
            RecyclerView rvSearchContent,
            RecyclerView rvSearchCourses,
            RecyclerView rvSearchPeople,
            RecyclerView rvSearchQuestion,
            RecyclerView rvSearchTest,
            ShimmerQuotesBinding shimmerVIew,
            TextView tvQ2,
            TextView tvSearchContent,
            TextView tvSearchCourses,
            TextView tvSearchTest,
            TextView tvq1) {
        this.rootView = rootView;
        this.clAskYourQuestion = clAskYourQuestion;
        this.cvViewAll1 = cvViewAll1;
        this.cvViewAllDocVid = cvViewAllDocVid;
        this.cvViewAllTest = cvViewAllTest;
        this.llAllRecyclers = llAllRecyclers;
        this.llCategoryFilter = llCategoryFilter;
        this.llEnrolledCoursesss = llEnrolledCoursesss;
        this.llSearchContent = llSearchContent;
        this.llSearchCourses = llSearchCourses;
        this.llSearchTest = llSearchTest;
        this.mScroll = mScroll;
        this.placeholder = placeholder;
        this.rvEnrolledCourses = rvEnrolledCourses;
        this.rvSearchContent = rvSearchContent;
        this.rvSearchCourses = rvSearchCourses;
        this.rvSearchPeople = rvSearchPeople;
        this.rvSearchQuestion = rvSearchQuestion;
        this.rvSearchTest = rvSearchTest;
        this.shimmerVIew = shimmerVIew;
        this.tvQ2 = tvQ2;
        this.tvSearchContent = tvSearchContent;
        this.tvSearchCourses = tvSearchCourses;
        this.tvSearchTest = tvSearchTest;
        this.tvq1 = tvq1;
        // Callers build this binding by hand with the views above; the views below are read by
        // other code and are looked up here.
        this.progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
        this.scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
        this.firstSection = ViewBindings.findChildViewById(rootView, R.id.firstSection);
        this.bottomView = ViewBindings.findChildViewById(rootView, R.id.bottomView);
        this.secondSection = ViewBindings.findChildViewById(rootView, R.id.secondSection);
        this.thirdSection = ViewBindings.findChildViewById(rootView, R.id.thirdSection);
        this.questionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.questionLayout);
        this.noResults = FragmentSearchResultNoResultsBinding.bind(ViewBindings.findChildViewById(rootView, R.id.noResults));
        this.contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
        this.testLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.testLayout);
        this.courseLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.courseLayout);
        this.btnTryAgain = (Button) ViewBindings.findChildViewById(rootView, R.id.btnTryAgain);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
