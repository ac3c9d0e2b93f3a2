package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.NonScrollExpandableListView;

/**
 * Binding for layout/fragment_explore_course.xml.
 */
public final class ExploreCourseBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button btnViewCourses;
    public final CardView cvContainer1;
    public final CardView cvContainer2;
    public final CardView cvExploreAllCourses;
    public final NonScrollExpandableListView elvEntranceExams2;
    public final ImageView ivSearch;
    public final LinearLayout llContainer3;
    public final LinearLayout llEmptyView;
    public final NestedScrollView mScroll;
    public final RecyclerView rvCategoryCourses;
    public final RecyclerView rvChildCategories;
    public final RecyclerView rvEnrolledCourses;
    public final RecyclerView rvMainCategories;
    public final RecyclerView rvSubCategories;
    public final View separator;
    public final TextView tvCategory1;
    public final TextView tvCategory2;
    public final TextView tvCategoryName3;
    public final TextView tvExploreAllCourses;
    public final TextView tvJoinLeave;
    public final TextView tvProceed;

    public final android.view.View progressBar;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout notificationLayout;
    public final androidx.recyclerview.widget.RecyclerView rvCategories;
    public final android.widget.TextView tvTitle;
    public final android.widget.LinearLayout emptyLayout;
    public final android.widget.LinearLayout bottomLayout;
    public final androidx.recyclerview.widget.RecyclerView categoryRecycler;
    public final androidx.recyclerview.widget.RecyclerView subCategoryRecycler;
    public final android.view.View courseList;
    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout searchLayout;
    public final android.widget.LinearLayout filterLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.LinearLayout categoryLayout;
    public final android.widget.LinearLayout progressLayout;
    public final android.widget.ExpandableListView expandableListView;
    public final android.widget.LinearLayout headerLayout;
    public final androidx.recyclerview.widget.RecyclerView categoryRecyclerView;
    public final android.view.View loadingView;
    public final android.view.View loadMoreProgressBar;

    public ExploreCourseBinding(
            RelativeLayout rootView,
            Button btnViewCourses,
            CardView cvContainer1,
            CardView cvContainer2,
            CardView cvExploreAllCourses,
            NonScrollExpandableListView elvEntranceExams1,
            NonScrollExpandableListView elvEntranceExams2,
            ImageView ivClose,
            ImageView ivIconImage3,
            ImageView ivSearch,
            LinearLayout llContainer3,
            LinearLayout llEmptyView,
            NestedScrollView mScroll,
            NestedScrollView mScroll2,
            ProgressBar progressbarsmallnew,
            RecyclerView rvCategoryCourses,
            RecyclerView rvChildCategories,
            RecyclerView rvEnrolledCourses,
            RecyclerView rvMainCategories,
            RecyclerView rvSubCategories,
            View separator,
            TextView tvCategory1,
            TextView tvCategory2,
            TextView tvCategoryName3,
            TextView tvEnrollHeader,
            TextView tvExploreAllCourses,
            TextView tvJoinLeave,
            TextView tvProceed,
            TextView tvWelcomeBack) {
        this.rootView = rootView;
        this.btnViewCourses = btnViewCourses;
        this.cvContainer1 = cvContainer1;
        this.cvContainer2 = cvContainer2;
        this.cvExploreAllCourses = cvExploreAllCourses;
        this.elvEntranceExams2 = elvEntranceExams2;
        this.ivSearch = ivSearch;
        this.llContainer3 = llContainer3;
        this.llEmptyView = llEmptyView;
        this.mScroll = mScroll;
        this.rvCategoryCourses = rvCategoryCourses;
        this.rvChildCategories = rvChildCategories;
        this.rvEnrolledCourses = rvEnrolledCourses;
        this.rvMainCategories = rvMainCategories;
        this.rvSubCategories = rvSubCategories;
        this.separator = separator;
        this.tvCategory1 = tvCategory1;
        this.tvCategory2 = tvCategory2;
        this.tvCategoryName3 = tvCategoryName3;
        this.tvExploreAllCourses = tvExploreAllCourses;
        this.tvJoinLeave = tvJoinLeave;
        this.tvProceed = tvProceed;
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.contentLayout = rootView.findViewById(R.id.contentLayout);
        this.notificationLayout = rootView.findViewById(R.id.notificationLayout);
        this.rvCategories = rootView.findViewById(R.id.rvCategories);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.emptyLayout = rootView.findViewById(R.id.emptyLayout);
        this.bottomLayout = rootView.findViewById(R.id.bottomLayout);
        this.categoryRecycler = rootView.findViewById(R.id.categoryRecycler);
        this.subCategoryRecycler = rootView.findViewById(R.id.subCategoryRecycler);
        this.courseList = rootView.findViewById(R.id.courseList);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.searchLayout = rootView.findViewById(R.id.searchLayout);
        this.filterLayout = rootView.findViewById(R.id.filterLayout);
        this.scrollView = rootView.findViewById(R.id.scrollView);
        this.categoryLayout = rootView.findViewById(R.id.categoryLayout);
        this.progressLayout = rootView.findViewById(R.id.progressLayout);
        // SubCategoriesResponseCallback's lists: the expandable list the explore groups leave free, and the grid of the
        // category adapter.
        this.expandableListView = elvEntranceExams1;
        this.headerLayout = rootView.findViewById(R.id.headerLayout);
        this.categoryRecyclerView = rvSubCategories;
        this.loadingView = rootView.findViewById(R.id.loadingView);
        this.loadMoreProgressBar = rootView.findViewById(R.id.loadMoreProgressBar);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ExploreCourseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnViewCourses;
            Button btnViewCourses = ViewBindings.findChildViewById(rootView, id);
            if (btnViewCourses == null) {
                break missingId;
            }
            id = R.id.cvContainer1;
            CardView cvContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (cvContainer1 == null) {
                break missingId;
            }
            id = R.id.cvContainer2;
            CardView cvContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (cvContainer2 == null) {
                break missingId;
            }
            id = R.id.cvExploreAllCourses;
            CardView cvExploreAllCourses = ViewBindings.findChildViewById(rootView, id);
            if (cvExploreAllCourses == null) {
                break missingId;
            }
            id = R.id.elvEntranceExams1;
            NonScrollExpandableListView elvEntranceExams1 = ViewBindings.findChildViewById(rootView, id);
            if (elvEntranceExams1 == null) {
                break missingId;
            }
            id = R.id.elvEntranceExams2;
            NonScrollExpandableListView elvEntranceExams2 = ViewBindings.findChildViewById(rootView, id);
            if (elvEntranceExams2 == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivIconImage3;
            ImageView ivIconImage3 = ViewBindings.findChildViewById(rootView, id);
            if (ivIconImage3 == null) {
                break missingId;
            }
            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.llContainer3;
            LinearLayout llContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (llContainer3 == null) {
                break missingId;
            }
            id = R.id.llEmptyView;
            LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyView == null) {
                break missingId;
            }
            id = R.id.mScroll;
            NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
            if (mScroll == null) {
                break missingId;
            }
            id = R.id.mScroll2;
            NestedScrollView mScroll2 = ViewBindings.findChildViewById(rootView, id);
            if (mScroll2 == null) {
                break missingId;
            }
            id = R.id.progressbarsmallnew;
            ProgressBar progressbarsmallnew = ViewBindings.findChildViewById(rootView, id);
            if (progressbarsmallnew == null) {
                break missingId;
            }
            id = R.id.rvCategoryCourses;
            RecyclerView rvCategoryCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvCategoryCourses == null) {
                break missingId;
            }
            id = R.id.rvChildCategories;
            RecyclerView rvChildCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvChildCategories == null) {
                break missingId;
            }
            id = R.id.rvEnrolledCourses;
            RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvEnrolledCourses == null) {
                break missingId;
            }
            id = R.id.rvMainCategories;
            RecyclerView rvMainCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvMainCategories == null) {
                break missingId;
            }
            id = R.id.rvSubCategories;
            RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvSubCategories == null) {
                break missingId;
            }
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            id = R.id.tvCategory1;
            TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory1 == null) {
                break missingId;
            }
            id = R.id.tvCategory2;
            TextView tvCategory2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory2 == null) {
                break missingId;
            }
            id = R.id.tvCategoryName3;
            TextView tvCategoryName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryName3 == null) {
                break missingId;
            }
            id = R.id.tvEnrollHeader;
            TextView tvEnrollHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvEnrollHeader == null) {
                break missingId;
            }
            id = R.id.tvExploreAllCourses;
            TextView tvExploreAllCourses = ViewBindings.findChildViewById(rootView, id);
            if (tvExploreAllCourses == null) {
                break missingId;
            }
            id = R.id.tvJoinLeave;
            TextView tvJoinLeave = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinLeave == null) {
                break missingId;
            }
            id = R.id.tvProceed;
            TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
            if (tvProceed == null) {
                break missingId;
            }
            id = R.id.tvWelcomeBack;
            TextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeBack == null) {
                break missingId;
            }
            return new ExploreCourseBinding((RelativeLayout) rootView, btnViewCourses, cvContainer1, cvContainer2, cvExploreAllCourses, elvEntranceExams1, elvEntranceExams2, ivClose, ivIconImage3, ivSearch, llContainer3, llEmptyView, mScroll, mScroll2, progressbarsmallnew, rvCategoryCourses, rvChildCategories, rvEnrolledCourses, rvMainCategories, rvSubCategories, separator, tvCategory1, tvCategory2, tvCategoryName3, tvEnrollHeader, tvExploreAllCourses, tvJoinLeave, tvProceed, tvWelcomeBack);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
