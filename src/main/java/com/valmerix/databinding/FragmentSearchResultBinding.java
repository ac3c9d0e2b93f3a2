package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.animation.core.r;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_search_result.xml.
 */
public final class FragmentSearchResultBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvViewAll1;
    public final CardView cvViewAllDocVid;
    public final CardView cvViewAllTest;
    public final NestedScrollView mScroll;
    public final FragmentSearchResultShimmerVIewBinding shimmerVIew;
    public final FragmentSearchResultLlCategoryFilterBinding llCategoryFilter;
    public final RecyclerView rvSearchCourses;
    public final RecyclerView rvSearchContent;
    public final RecyclerView rvSearchTest;
    public final RecyclerView rvSearchQuestion;
    public final RecyclerView rvSearchPeople;
    public final TextView tvq1;
    public final TextView tvQ2;
    public final ConstraintLayout clAskYourQuestion;
    public final RecyclerView rvEnrolledCourses;
    public final LinearLayout llAllRecyclers;
    public final FragmentSearchResultPlaceholderBinding placeholder;
    public final LinearLayout llEnrolledCoursesss;
    public final LinearLayout llSearchContent;
    public final LinearLayout llSearchTest;
    public final LinearLayout llSearchCourses;
    public final TextView tvSearchContent;
    public final TextView tvSearchCourses;
    public final TextView tvSearchTest;
    public final ProgressBar progressBar;
    public final View scrollView;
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
            LinearLayout rootView,
            CardView cvViewAll1,
            CardView cvViewAllDocVid,
            CardView cvViewAllTest,
            NestedScrollView mScroll,
            FragmentSearchResultShimmerVIewBinding shimmerVIew,
            FragmentSearchResultLlCategoryFilterBinding llCategoryFilter,
            RecyclerView rvSearchCourses,
            RecyclerView rvSearchContent,
            RecyclerView rvSearchTest,
            RecyclerView rvSearchQuestion,
            RecyclerView rvSearchPeople,
            TextView tvq1,
            TextView tvQ2,
            ConstraintLayout clAskYourQuestion,
            RecyclerView rvEnrolledCourses,
            LinearLayout llAllRecyclers,
            FragmentSearchResultPlaceholderBinding placeholder,
            LinearLayout llEnrolledCoursesss,
            LinearLayout llSearchContent,
            LinearLayout llSearchTest,
            LinearLayout llSearchCourses,
            TextView tvSearchContent,
            TextView tvSearchCourses,
            TextView tvSearchTest,
            ProgressBar progressBar,
            View scrollView,
            View firstSection,
            View bottomView,
            View secondSection,
            View thirdSection,
            LinearLayout questionLayout,
            FragmentSearchResultNoResultsBinding noResults,
            LinearLayout contentLayout,
            LinearLayout testLayout,
            LinearLayout courseLayout,
            Button btnTryAgain) {
        this.rootView = rootView;
        this.cvViewAll1 = cvViewAll1;
        this.cvViewAllDocVid = cvViewAllDocVid;
        this.cvViewAllTest = cvViewAllTest;
        this.mScroll = mScroll;
        this.shimmerVIew = shimmerVIew;
        this.llCategoryFilter = llCategoryFilter;
        this.rvSearchCourses = rvSearchCourses;
        this.rvSearchContent = rvSearchContent;
        this.rvSearchTest = rvSearchTest;
        this.rvSearchQuestion = rvSearchQuestion;
        this.rvSearchPeople = rvSearchPeople;
        this.tvq1 = tvq1;
        this.tvQ2 = tvQ2;
        this.clAskYourQuestion = clAskYourQuestion;
        this.rvEnrolledCourses = rvEnrolledCourses;
        this.llAllRecyclers = llAllRecyclers;
        this.placeholder = placeholder;
        this.llEnrolledCoursesss = llEnrolledCoursesss;
        this.llSearchContent = llSearchContent;
        this.llSearchTest = llSearchTest;
        this.llSearchCourses = llSearchCourses;
        this.tvSearchContent = tvSearchContent;
        this.tvSearchCourses = tvSearchCourses;
        this.tvSearchTest = tvSearchTest;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.firstSection = firstSection;
        this.bottomView = bottomView;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.questionLayout = questionLayout;
        this.noResults = noResults;
        this.contentLayout = contentLayout;
        this.testLayout = testLayout;
        this.courseLayout = courseLayout;
        this.btnTryAgain = btnTryAgain;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchResultBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvViewAll1;
            CardView cvViewAll1 = (CardView) r.o(id, rootView);
            if (cvViewAll1 == null) {
                break missingId;
            }
            id = R.id.cvViewAllDocVid;
            CardView cvViewAllDocVid = (CardView) r.o(id, rootView);
            if (cvViewAllDocVid == null) {
                break missingId;
            }
            id = R.id.cvViewAllTest;
            CardView cvViewAllTest = (CardView) r.o(id, rootView);
            if (cvViewAllTest == null) {
                break missingId;
            }
            id = R.id.mScroll;
            NestedScrollView mScroll = (NestedScrollView) r.o(id, rootView);
            if (mScroll == null) {
                break missingId;
            }
            id = R.id.shimmerVIew;
            View shimmerVIew = r.o(id, rootView);
            if (shimmerVIew == null) {
                break missingId;
            }
            FragmentSearchResultShimmerVIewBinding binding_shimmerVIew = FragmentSearchResultShimmerVIewBinding.bind(shimmerVIew);
            id = R.id.llCategoryFilter;
            View llCategoryFilter = r.o(id, rootView);
            if (llCategoryFilter == null) {
                break missingId;
            }
            FragmentSearchResultLlCategoryFilterBinding binding_llCategoryFilter = FragmentSearchResultLlCategoryFilterBinding.bind(llCategoryFilter);
            id = R.id.rvSearchCourses;
            RecyclerView rvSearchCourses = (RecyclerView) r.o(id, rootView);
            if (rvSearchCourses == null) {
                break missingId;
            }
            id = R.id.rvSearchContent;
            RecyclerView rvSearchContent = (RecyclerView) r.o(id, rootView);
            if (rvSearchContent == null) {
                break missingId;
            }
            id = R.id.rvSearchTest;
            RecyclerView rvSearchTest = (RecyclerView) r.o(id, rootView);
            if (rvSearchTest == null) {
                break missingId;
            }
            id = R.id.rvSearchQuestion;
            RecyclerView rvSearchQuestion = (RecyclerView) r.o(id, rootView);
            if (rvSearchQuestion == null) {
                break missingId;
            }
            id = R.id.rvSearchPeople;
            RecyclerView rvSearchPeople = (RecyclerView) r.o(id, rootView);
            if (rvSearchPeople == null) {
                break missingId;
            }
            id = R.id.tvq1;
            TextView tvq1 = (TextView) r.o(id, rootView);
            if (tvq1 == null) {
                break missingId;
            }
            id = R.id.tvQ2;
            TextView tvQ2 = (TextView) r.o(id, rootView);
            if (tvQ2 == null) {
                break missingId;
            }
            id = R.id.clAskYourQuestion;
            ConstraintLayout clAskYourQuestion = (ConstraintLayout) r.o(id, rootView);
            if (clAskYourQuestion == null) {
                break missingId;
            }
            id = R.id.rvEnrolledCourses;
            RecyclerView rvEnrolledCourses = (RecyclerView) r.o(id, rootView);
            if (rvEnrolledCourses == null) {
                break missingId;
            }
            id = R.id.llAllRecyclers;
            LinearLayout llAllRecyclers = (LinearLayout) r.o(id, rootView);
            if (llAllRecyclers == null) {
                break missingId;
            }
            id = R.id.placeholder;
            View placeholder = r.o(id, rootView);
            if (placeholder == null) {
                break missingId;
            }
            FragmentSearchResultPlaceholderBinding binding_placeholder = FragmentSearchResultPlaceholderBinding.bind(placeholder);
            id = R.id.llEnrolledCoursesss;
            LinearLayout llEnrolledCoursesss = (LinearLayout) r.o(id, rootView);
            if (llEnrolledCoursesss == null) {
                break missingId;
            }
            id = R.id.llSearchContent;
            LinearLayout llSearchContent = (LinearLayout) r.o(id, rootView);
            if (llSearchContent == null) {
                break missingId;
            }
            id = R.id.llSearchTest;
            LinearLayout llSearchTest = (LinearLayout) r.o(id, rootView);
            if (llSearchTest == null) {
                break missingId;
            }
            id = R.id.llSearchCourses;
            LinearLayout llSearchCourses = (LinearLayout) r.o(id, rootView);
            if (llSearchCourses == null) {
                break missingId;
            }
            id = R.id.tvSearchContent;
            TextView tvSearchContent = (TextView) r.o(id, rootView);
            if (tvSearchContent == null) {
                break missingId;
            }
            id = R.id.tvSearchCourses;
            TextView tvSearchCourses = (TextView) r.o(id, rootView);
            if (tvSearchCourses == null) {
                break missingId;
            }
            id = R.id.tvSearchTest;
            TextView tvSearchTest = (TextView) r.o(id, rootView);
            if (tvSearchTest == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) r.o(id, rootView);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.scrollView;
            View scrollView = r.o(id, rootView);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.firstSection;
            View firstSection = r.o(id, rootView);
            if (firstSection == null) {
                break missingId;
            }
            id = R.id.bottomView;
            View bottomView = r.o(id, rootView);
            if (bottomView == null) {
                break missingId;
            }
            id = R.id.secondSection;
            View secondSection = r.o(id, rootView);
            if (secondSection == null) {
                break missingId;
            }
            id = R.id.thirdSection;
            View thirdSection = r.o(id, rootView);
            if (thirdSection == null) {
                break missingId;
            }
            id = R.id.questionLayout;
            LinearLayout questionLayout = (LinearLayout) r.o(id, rootView);
            if (questionLayout == null) {
                break missingId;
            }
            id = R.id.noResults;
            View noResults = r.o(id, rootView);
            if (noResults == null) {
                break missingId;
            }
            FragmentSearchResultNoResultsBinding binding_noResults = FragmentSearchResultNoResultsBinding.bind(noResults);
            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) r.o(id, rootView);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.testLayout;
            LinearLayout testLayout = (LinearLayout) r.o(id, rootView);
            if (testLayout == null) {
                break missingId;
            }
            id = R.id.courseLayout;
            LinearLayout courseLayout = (LinearLayout) r.o(id, rootView);
            if (courseLayout == null) {
                break missingId;
            }
            id = R.id.btnTryAgain;
            Button btnTryAgain = (Button) r.o(id, rootView);
            if (btnTryAgain == null) {
                break missingId;
            }
            return new FragmentSearchResultBinding((LinearLayout) rootView, cvViewAll1, cvViewAllDocVid, cvViewAllTest, mScroll, binding_shimmerVIew, binding_llCategoryFilter, rvSearchCourses, rvSearchContent, rvSearchTest, rvSearchQuestion, rvSearchPeople, tvq1, tvQ2, clAskYourQuestion, rvEnrolledCourses, llAllRecyclers, binding_placeholder, llEnrolledCoursesss, llSearchContent, llSearchTest, llSearchCourses, tvSearchContent, tvSearchCourses, tvSearchTest, progressBar, scrollView, firstSection, bottomView, secondSection, thirdSection, questionLayout, binding_noResults, contentLayout, testLayout, courseLayout, btnTryAgain);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
