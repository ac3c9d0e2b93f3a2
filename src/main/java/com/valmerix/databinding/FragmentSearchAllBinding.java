package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.animation.core.r;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_search_all.xml.
 */
public final class FragmentSearchAllBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View isInitialized;
    public final RecyclerView rvSearchContent;
    public final RecyclerView rvSearchTest;
    public final RecyclerView rvSearchQuestion;
    public final TextView tvCategoryFilter;
    public final CardView cvViewAllDocVid;
    public final CardView cvViewAllTest;
    public final NestedScrollView mScroll;
    public final FragmentSearchAllInAskaIBinding inAskaI;
    public final FragmentSearchAllPlaceholderBinding placeholder;
    public final RecyclerView rvStudyPackages;
    public final RecyclerView rvExam;
    public final TextView tvVIewMoreCategories;
    public final RecyclerView rvEnrolledCourses;
    public final LinearLayout llSearchContent;
    public final LinearLayout llSearchTest;
    public final LinearLayout llSearchPeople;
    public final LinearLayout llSearchQuestion;
    public final LinearLayout llAllRecyclers;
    public final LinearLayout llEnrolledCoursesss;
    public final FragmentSearchAllShimmerVIewBinding shimmerVIew;
    public final TextView tvSearchContent;
    public final TextView tvSearchTest;
    public final LinearLayout llExams;
    public final TextView tvDocFound;
    public final TextView tvViewAllDocVid;
    public final TextView tvSeeMore;
    public final LinearLayout studyPackagesContainer;

    public FragmentSearchAllBinding(
            LinearLayout rootView,
            View isInitialized,
            RecyclerView rvSearchContent,
            RecyclerView rvSearchTest,
            RecyclerView rvSearchQuestion,
            TextView tvCategoryFilter,
            CardView cvViewAllDocVid,
            CardView cvViewAllTest,
            NestedScrollView mScroll,
            FragmentSearchAllInAskaIBinding inAskaI,
            FragmentSearchAllPlaceholderBinding placeholder,
            RecyclerView rvStudyPackages,
            RecyclerView rvExam,
            TextView tvVIewMoreCategories,
            RecyclerView rvEnrolledCourses,
            LinearLayout llSearchContent,
            LinearLayout llSearchTest,
            LinearLayout llSearchPeople,
            LinearLayout llSearchQuestion,
            LinearLayout llAllRecyclers,
            LinearLayout llEnrolledCoursesss,
            FragmentSearchAllShimmerVIewBinding shimmerVIew,
            TextView tvSearchContent,
            TextView tvSearchTest,
            LinearLayout llExams,
            TextView tvDocFound,
            TextView tvViewAllDocVid,
            TextView tvSeeMore,
            LinearLayout studyPackagesContainer) {
        this.rootView = rootView;
        this.isInitialized = isInitialized;
        this.rvSearchContent = rvSearchContent;
        this.rvSearchTest = rvSearchTest;
        this.rvSearchQuestion = rvSearchQuestion;
        this.tvCategoryFilter = tvCategoryFilter;
        this.cvViewAllDocVid = cvViewAllDocVid;
        this.cvViewAllTest = cvViewAllTest;
        this.mScroll = mScroll;
        this.inAskaI = inAskaI;
        this.placeholder = placeholder;
        this.rvStudyPackages = rvStudyPackages;
        this.rvExam = rvExam;
        this.tvVIewMoreCategories = tvVIewMoreCategories;
        this.rvEnrolledCourses = rvEnrolledCourses;
        this.llSearchContent = llSearchContent;
        this.llSearchTest = llSearchTest;
        this.llSearchPeople = llSearchPeople;
        this.llSearchQuestion = llSearchQuestion;
        this.llAllRecyclers = llAllRecyclers;
        this.llEnrolledCoursesss = llEnrolledCoursesss;
        this.shimmerVIew = shimmerVIew;
        this.tvSearchContent = tvSearchContent;
        this.tvSearchTest = tvSearchTest;
        this.llExams = llExams;
        this.tvDocFound = tvDocFound;
        this.tvViewAllDocVid = tvViewAllDocVid;
        this.tvSeeMore = tvSeeMore;
        this.studyPackagesContainer = studyPackagesContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchAllBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.isInitialized;
            View isInitialized = r.o(id, rootView);
            if (isInitialized == null) {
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
            id = R.id.tvCategoryFilter;
            TextView tvCategoryFilter = (TextView) r.o(id, rootView);
            if (tvCategoryFilter == null) {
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
            id = R.id.inAskaI;
            View inAskaI = r.o(id, rootView);
            if (inAskaI == null) {
                break missingId;
            }
            FragmentSearchAllInAskaIBinding binding_inAskaI = FragmentSearchAllInAskaIBinding.bind(inAskaI);
            id = R.id.placeholder;
            View placeholder = r.o(id, rootView);
            if (placeholder == null) {
                break missingId;
            }
            FragmentSearchAllPlaceholderBinding binding_placeholder = FragmentSearchAllPlaceholderBinding.bind(placeholder);
            id = R.id.rvStudyPackages;
            RecyclerView rvStudyPackages = (RecyclerView) r.o(id, rootView);
            if (rvStudyPackages == null) {
                break missingId;
            }
            id = R.id.rvExam;
            RecyclerView rvExam = (RecyclerView) r.o(id, rootView);
            if (rvExam == null) {
                break missingId;
            }
            id = R.id.tvVIewMoreCategories;
            TextView tvVIewMoreCategories = (TextView) r.o(id, rootView);
            if (tvVIewMoreCategories == null) {
                break missingId;
            }
            id = R.id.rvEnrolledCourses;
            RecyclerView rvEnrolledCourses = (RecyclerView) r.o(id, rootView);
            if (rvEnrolledCourses == null) {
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
            id = R.id.llSearchPeople;
            LinearLayout llSearchPeople = (LinearLayout) r.o(id, rootView);
            if (llSearchPeople == null) {
                break missingId;
            }
            id = R.id.llSearchQuestion;
            LinearLayout llSearchQuestion = (LinearLayout) r.o(id, rootView);
            if (llSearchQuestion == null) {
                break missingId;
            }
            id = R.id.llAllRecyclers;
            LinearLayout llAllRecyclers = (LinearLayout) r.o(id, rootView);
            if (llAllRecyclers == null) {
                break missingId;
            }
            id = R.id.llEnrolledCoursesss;
            LinearLayout llEnrolledCoursesss = (LinearLayout) r.o(id, rootView);
            if (llEnrolledCoursesss == null) {
                break missingId;
            }
            id = R.id.shimmerVIew;
            View shimmerVIew = r.o(id, rootView);
            if (shimmerVIew == null) {
                break missingId;
            }
            FragmentSearchAllShimmerVIewBinding binding_shimmerVIew = FragmentSearchAllShimmerVIewBinding.bind(shimmerVIew);
            id = R.id.tvSearchContent;
            TextView tvSearchContent = (TextView) r.o(id, rootView);
            if (tvSearchContent == null) {
                break missingId;
            }
            id = R.id.tvSearchTest;
            TextView tvSearchTest = (TextView) r.o(id, rootView);
            if (tvSearchTest == null) {
                break missingId;
            }
            id = R.id.llExams;
            LinearLayout llExams = (LinearLayout) r.o(id, rootView);
            if (llExams == null) {
                break missingId;
            }
            id = R.id.tvDocFound;
            TextView tvDocFound = (TextView) r.o(id, rootView);
            if (tvDocFound == null) {
                break missingId;
            }
            id = R.id.tvViewAllDocVid;
            TextView tvViewAllDocVid = (TextView) r.o(id, rootView);
            if (tvViewAllDocVid == null) {
                break missingId;
            }
            id = R.id.tvSeeMore;
            TextView tvSeeMore = (TextView) r.o(id, rootView);
            if (tvSeeMore == null) {
                break missingId;
            }
            id = R.id.studyPackagesContainer;
            LinearLayout studyPackagesContainer = (LinearLayout) r.o(id, rootView);
            if (studyPackagesContainer == null) {
                break missingId;
            }
            return new FragmentSearchAllBinding((LinearLayout) rootView, isInitialized, rvSearchContent, rvSearchTest, rvSearchQuestion, tvCategoryFilter, cvViewAllDocVid, cvViewAllTest, mScroll, binding_inAskaI, binding_placeholder, rvStudyPackages, rvExam, tvVIewMoreCategories, rvEnrolledCourses, llSearchContent, llSearchTest, llSearchPeople, llSearchQuestion, llAllRecyclers, llEnrolledCoursesss, binding_shimmerVIew, tvSearchContent, tvSearchTest, llExams, tvDocFound, tvViewAllDocVid, tvSeeMore, studyPackagesContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
