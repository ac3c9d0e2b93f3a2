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
    public final NonScrollExpandableListView elvEntranceExams1;
    public final NonScrollExpandableListView elvEntranceExams2;
    public final ImageView ivClose;
    public final ImageView ivIconImage3;
    public final ImageView ivSearch;
    public final LinearLayout llContainer3;
    public final LinearLayout llEmptyView;
    public final NestedScrollView mScroll;
    public final NestedScrollView mScroll2;
    public final ProgressBar progressbarsmallnew;
    public final RecyclerView rvCategoryCourses;
    public final RecyclerView rvChildCategories;
    public final RecyclerView rvEnrolledCourses;
    public final RecyclerView rvMainCategories;
    public final RecyclerView rvSubCategories;
    public final View separator;
    public final TextView tvCategory1;
    public final TextView tvCategory2;
    public final TextView tvCategoryName3;
    public final TextView tvEnrollHeader;
    public final TextView tvExploreAllCourses;
    public final TextView tvJoinLeave;
    public final TextView tvProceed;
    public final TextView tvWelcomeBack;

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
        this.elvEntranceExams1 = elvEntranceExams1;
        this.elvEntranceExams2 = elvEntranceExams2;
        this.ivClose = ivClose;
        this.ivIconImage3 = ivIconImage3;
        this.ivSearch = ivSearch;
        this.llContainer3 = llContainer3;
        this.llEmptyView = llEmptyView;
        this.mScroll = mScroll;
        this.mScroll2 = mScroll2;
        this.progressbarsmallnew = progressbarsmallnew;
        this.rvCategoryCourses = rvCategoryCourses;
        this.rvChildCategories = rvChildCategories;
        this.rvEnrolledCourses = rvEnrolledCourses;
        this.rvMainCategories = rvMainCategories;
        this.rvSubCategories = rvSubCategories;
        this.separator = separator;
        this.tvCategory1 = tvCategory1;
        this.tvCategory2 = tvCategory2;
        this.tvCategoryName3 = tvCategoryName3;
        this.tvEnrollHeader = tvEnrollHeader;
        this.tvExploreAllCourses = tvExploreAllCourses;
        this.tvJoinLeave = tvJoinLeave;
        this.tvProceed = tvProceed;
        this.tvWelcomeBack = tvWelcomeBack;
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
            Button btnViewCourses = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (btnViewCourses == null) {
                break missingId;
            }
            id = R.id.cvContainer1;
            CardView cvContainer1 = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvContainer1 == null) {
                break missingId;
            }
            id = R.id.cvContainer2;
            CardView cvContainer2 = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvContainer2 == null) {
                break missingId;
            }
            id = R.id.cvExploreAllCourses;
            CardView cvExploreAllCourses = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvExploreAllCourses == null) {
                break missingId;
            }
            id = R.id.elvEntranceExams1;
            NonScrollExpandableListView elvEntranceExams1 = (NonScrollExpandableListView) androidx.compose.animation.core.r.o(id, rootView);
            if (elvEntranceExams1 == null) {
                break missingId;
            }
            id = R.id.elvEntranceExams2;
            NonScrollExpandableListView elvEntranceExams2 = (NonScrollExpandableListView) androidx.compose.animation.core.r.o(id, rootView);
            if (elvEntranceExams2 == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivIconImage3;
            ImageView ivIconImage3 = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivIconImage3 == null) {
                break missingId;
            }
            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.llContainer3;
            LinearLayout llContainer3 = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llContainer3 == null) {
                break missingId;
            }
            id = R.id.llEmptyView;
            LinearLayout llEmptyView = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llEmptyView == null) {
                break missingId;
            }
            id = R.id.mScroll;
            NestedScrollView mScroll = (NestedScrollView) androidx.compose.animation.core.r.o(id, rootView);
            if (mScroll == null) {
                break missingId;
            }
            id = R.id.mScroll2;
            NestedScrollView mScroll2 = (NestedScrollView) androidx.compose.animation.core.r.o(id, rootView);
            if (mScroll2 == null) {
                break missingId;
            }
            id = R.id.progressbarsmallnew;
            ProgressBar progressbarsmallnew = (ProgressBar) androidx.compose.animation.core.r.o(id, rootView);
            if (progressbarsmallnew == null) {
                break missingId;
            }
            id = R.id.rvCategoryCourses;
            RecyclerView rvCategoryCourses = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvCategoryCourses == null) {
                break missingId;
            }
            id = R.id.rvChildCategories;
            RecyclerView rvChildCategories = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvChildCategories == null) {
                break missingId;
            }
            id = R.id.rvEnrolledCourses;
            RecyclerView rvEnrolledCourses = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvEnrolledCourses == null) {
                break missingId;
            }
            id = R.id.rvMainCategories;
            RecyclerView rvMainCategories = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvMainCategories == null) {
                break missingId;
            }
            id = R.id.rvSubCategories;
            RecyclerView rvSubCategories = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvSubCategories == null) {
                break missingId;
            }
            id = R.id.separator;
            View separator = androidx.compose.animation.core.r.o(id, rootView);
            if (separator == null) {
                break missingId;
            }
            id = R.id.tvCategory1;
            TextView tvCategory1 = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvCategory1 == null) {
                break missingId;
            }
            id = R.id.tvCategory2;
            TextView tvCategory2 = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvCategory2 == null) {
                break missingId;
            }
            id = R.id.tvCategoryName3;
            TextView tvCategoryName3 = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvCategoryName3 == null) {
                break missingId;
            }
            id = R.id.tvEnrollHeader;
            TextView tvEnrollHeader = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvEnrollHeader == null) {
                break missingId;
            }
            id = R.id.tvExploreAllCourses;
            TextView tvExploreAllCourses = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvExploreAllCourses == null) {
                break missingId;
            }
            id = R.id.tvJoinLeave;
            TextView tvJoinLeave = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvJoinLeave == null) {
                break missingId;
            }
            id = R.id.tvProceed;
            TextView tvProceed = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvProceed == null) {
                break missingId;
            }
            id = R.id.tvWelcomeBack;
            TextView tvWelcomeBack = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvWelcomeBack == null) {
                break missingId;
            }
            return new ExploreCourseBinding((RelativeLayout) rootView, btnViewCourses, cvContainer1, cvContainer2, cvExploreAllCourses, elvEntranceExams1, elvEntranceExams2, ivClose, ivIconImage3, ivSearch, llContainer3, llEmptyView, mScroll, mScroll2, progressbarsmallnew, rvCategoryCourses, rvChildCategories, rvEnrolledCourses, rvMainCategories, rvSubCategories, separator, tvCategory1, tvCategory2, tvCategoryName3, tvEnrollHeader, tvExploreAllCourses, tvJoinLeave, tvProceed, tvWelcomeBack);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public android.view.View getProgressBar() {
        return rootView.findViewById(R.id.progressBar);
    }

    public android.widget.LinearLayout getContentLayout() {
        return rootView.findViewById(R.id.contentLayout);
    }

    public android.widget.LinearLayout getNotificationLayout() {
        return rootView.findViewById(R.id.notificationLayout);
    }

    public androidx.recyclerview.widget.RecyclerView getRvCategories() {
        return rootView.findViewById(R.id.rvCategories);
    }

    public android.widget.TextView getTvTitle() {
        return rootView.findViewById(R.id.tvTitle);
    }

    public android.widget.LinearLayout getEmptyLayout() {
        return rootView.findViewById(R.id.emptyLayout);
    }

    public android.widget.LinearLayout getBottomLayout() {
        return rootView.findViewById(R.id.bottomLayout);
    }

    public androidx.recyclerview.widget.RecyclerView getCategoryRecycler() {
        return rootView.findViewById(R.id.categoryRecycler);
    }

    public androidx.recyclerview.widget.RecyclerView getSubCategoryRecycler() {
        return rootView.findViewById(R.id.subCategoryRecycler);
    }

    public android.view.View getCourseList() {
        return rootView.findViewById(R.id.courseList);
    }

    public android.widget.TextView getTitleText() {
        return rootView.findViewById(R.id.titleText);
    }

    public android.widget.LinearLayout getSearchLayout() {
        return rootView.findViewById(R.id.searchLayout);
    }

    public android.widget.LinearLayout getFilterLayout() {
        return rootView.findViewById(R.id.filterLayout);
    }

    public androidx.core.widget.NestedScrollView getScrollView() {
        return rootView.findViewById(R.id.scrollView);
    }

    public android.widget.LinearLayout getCategoryLayout() {
        return rootView.findViewById(R.id.categoryLayout);
    }

    public android.widget.LinearLayout getProgressLayout() {
        return rootView.findViewById(R.id.progressLayout);
    }

    public android.widget.ExpandableListView getExpandableListView() {
        return rootView.findViewById(R.id.expandableListView);
    }

    public android.widget.LinearLayout getHeaderLayout() {
        return rootView.findViewById(R.id.headerLayout);
    }

    public androidx.recyclerview.widget.RecyclerView getCategoryRecyclerView() {
        return rootView.findViewById(R.id.categoryRecyclerView);
    }

    public android.view.View getLoadingView() {
        return rootView.findViewById(R.id.loadingView);
    }

    public android.view.View getLoadMoreProgressBar() {
        return rootView.findViewById(R.id.loadMoreProgressBar);
    }

}
