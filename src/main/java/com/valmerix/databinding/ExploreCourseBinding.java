package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.animation.core.r;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/explore_course.xml.
 */
public final class ExploreCourseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final NestedScrollView mScroll;
    public final ImageView ivSearch;
    public final View separator;
    public final RecyclerView rvMainCategories;
    public final RecyclerView rvSubCategories;
    public final RecyclerView rvChildCategories;
    public final RecyclerView rvCategoryCourses;
    public final RecyclerView rvEnrolledCourses;
    public final CardView cvContainer1;
    public final TextView tvCategory1;
    public final TextView tvCategory2;
    public final CardView cvContainer2;
    public final LinearLayout llContainer3;
    public final TextView tvProceed;
    public final Button btnViewCourses;
    public final TextView tvJoinLeave;
    public final CardView cvExploreAllCourses;
    public final TextView tvExploreAllCourses;

    public ExploreCourseBinding(
            LinearLayout rootView,
            NestedScrollView mScroll,
            ImageView ivSearch,
            View separator,
            RecyclerView rvMainCategories,
            RecyclerView rvSubCategories,
            RecyclerView rvChildCategories,
            RecyclerView rvCategoryCourses,
            RecyclerView rvEnrolledCourses,
            CardView cvContainer1,
            TextView tvCategory1,
            TextView tvCategory2,
            CardView cvContainer2,
            LinearLayout llContainer3,
            TextView tvProceed,
            Button btnViewCourses,
            TextView tvJoinLeave,
            CardView cvExploreAllCourses,
            TextView tvExploreAllCourses) {
        this.rootView = rootView;
        this.mScroll = mScroll;
        this.ivSearch = ivSearch;
        this.separator = separator;
        this.rvMainCategories = rvMainCategories;
        this.rvSubCategories = rvSubCategories;
        this.rvChildCategories = rvChildCategories;
        this.rvCategoryCourses = rvCategoryCourses;
        this.rvEnrolledCourses = rvEnrolledCourses;
        this.cvContainer1 = cvContainer1;
        this.tvCategory1 = tvCategory1;
        this.tvCategory2 = tvCategory2;
        this.cvContainer2 = cvContainer2;
        this.llContainer3 = llContainer3;
        this.tvProceed = tvProceed;
        this.btnViewCourses = btnViewCourses;
        this.tvJoinLeave = tvJoinLeave;
        this.cvExploreAllCourses = cvExploreAllCourses;
        this.tvExploreAllCourses = tvExploreAllCourses;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ExploreCourseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mScroll;
            NestedScrollView mScroll = (NestedScrollView) r.o(id, rootView);
            if (mScroll == null) {
                break missingId;
            }
            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) r.o(id, rootView);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.separator;
            View separator = r.o(id, rootView);
            if (separator == null) {
                break missingId;
            }
            id = R.id.rvMainCategories;
            RecyclerView rvMainCategories = (RecyclerView) r.o(id, rootView);
            if (rvMainCategories == null) {
                break missingId;
            }
            id = R.id.rvSubCategories;
            RecyclerView rvSubCategories = (RecyclerView) r.o(id, rootView);
            if (rvSubCategories == null) {
                break missingId;
            }
            id = R.id.rvChildCategories;
            RecyclerView rvChildCategories = (RecyclerView) r.o(id, rootView);
            if (rvChildCategories == null) {
                break missingId;
            }
            id = R.id.rvCategoryCourses;
            RecyclerView rvCategoryCourses = (RecyclerView) r.o(id, rootView);
            if (rvCategoryCourses == null) {
                break missingId;
            }
            id = R.id.rvEnrolledCourses;
            RecyclerView rvEnrolledCourses = (RecyclerView) r.o(id, rootView);
            if (rvEnrolledCourses == null) {
                break missingId;
            }
            id = R.id.cvContainer1;
            CardView cvContainer1 = (CardView) r.o(id, rootView);
            if (cvContainer1 == null) {
                break missingId;
            }
            id = R.id.tvCategory1;
            TextView tvCategory1 = (TextView) r.o(id, rootView);
            if (tvCategory1 == null) {
                break missingId;
            }
            id = R.id.tvCategory2;
            TextView tvCategory2 = (TextView) r.o(id, rootView);
            if (tvCategory2 == null) {
                break missingId;
            }
            id = R.id.cvContainer2;
            CardView cvContainer2 = (CardView) r.o(id, rootView);
            if (cvContainer2 == null) {
                break missingId;
            }
            id = R.id.llContainer3;
            LinearLayout llContainer3 = (LinearLayout) r.o(id, rootView);
            if (llContainer3 == null) {
                break missingId;
            }
            id = R.id.tvProceed;
            TextView tvProceed = (TextView) r.o(id, rootView);
            if (tvProceed == null) {
                break missingId;
            }
            id = R.id.btnViewCourses;
            Button btnViewCourses = (Button) r.o(id, rootView);
            if (btnViewCourses == null) {
                break missingId;
            }
            id = R.id.tvJoinLeave;
            TextView tvJoinLeave = (TextView) r.o(id, rootView);
            if (tvJoinLeave == null) {
                break missingId;
            }
            id = R.id.cvExploreAllCourses;
            CardView cvExploreAllCourses = (CardView) r.o(id, rootView);
            if (cvExploreAllCourses == null) {
                break missingId;
            }
            id = R.id.tvExploreAllCourses;
            TextView tvExploreAllCourses = (TextView) r.o(id, rootView);
            if (tvExploreAllCourses == null) {
                break missingId;
            }
            return new ExploreCourseBinding((LinearLayout) rootView, mScroll, ivSearch, separator, rvMainCategories, rvSubCategories, rvChildCategories, rvCategoryCourses, rvEnrolledCourses, cvContainer1, tvCategory1, tvCategory2, cvContainer2, llContainer3, tvProceed, btnViewCourses, tvJoinLeave, cvExploreAllCourses, tvExploreAllCourses);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
