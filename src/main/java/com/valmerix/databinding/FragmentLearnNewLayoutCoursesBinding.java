package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_new_layout_courses.xml.
 */
public final class FragmentLearnNewLayoutCoursesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvCategories;
    public final RecyclerView rvFilters;
    public final RecyclerView rvCourses;
    public final ImageView ivViewType;
    public final LinearLayout llViewMore;
    public final TextView tvBrowseCourses;
    public final ImageView ivFilter;
    public final ImageView ivAddCourse;
    public final TextView tvEditCourses;
    public final TextView tvDarkModeHint;
    public final TextView tvViewMore;
    public final ProgressBar progressCourses;
    public final LinearLayout clCourses;
    public final FragmentLearnNewLayoutAddCourseBinding layoutAddCourse;

    public FragmentLearnNewLayoutCoursesBinding(
            LinearLayout rootView,
            RecyclerView rvCategories,
            RecyclerView rvFilters,
            RecyclerView rvCourses,
            ImageView ivViewType,
            LinearLayout llViewMore,
            TextView tvBrowseCourses,
            ImageView ivFilter,
            ImageView ivAddCourse,
            TextView tvEditCourses,
            TextView tvDarkModeHint,
            TextView tvViewMore,
            ProgressBar progressCourses,
            LinearLayout clCourses,
            FragmentLearnNewLayoutAddCourseBinding layoutAddCourse) {
        this.rootView = rootView;
        this.rvCategories = rvCategories;
        this.rvFilters = rvFilters;
        this.rvCourses = rvCourses;
        this.ivViewType = ivViewType;
        this.llViewMore = llViewMore;
        this.tvBrowseCourses = tvBrowseCourses;
        this.ivFilter = ivFilter;
        this.ivAddCourse = ivAddCourse;
        this.tvEditCourses = tvEditCourses;
        this.tvDarkModeHint = tvDarkModeHint;
        this.tvViewMore = tvViewMore;
        this.progressCourses = progressCourses;
        this.clCourses = clCourses;
        this.layoutAddCourse = layoutAddCourse;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnNewLayoutCoursesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvCategories;
            RecyclerView rvCategories = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvCategories == null) {
                break missingId;
            }
            id = R.id.rvFilters;
            RecyclerView rvFilters = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvFilters == null) {
                break missingId;
            }
            id = R.id.rvCourses;
            RecyclerView rvCourses = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvCourses == null) {
                break missingId;
            }
            id = R.id.ivViewType;
            ImageView ivViewType = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivViewType == null) {
                break missingId;
            }
            id = R.id.llViewMore;
            LinearLayout llViewMore = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llViewMore == null) {
                break missingId;
            }
            id = R.id.tvBrowseCourses;
            TextView tvBrowseCourses = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvBrowseCourses == null) {
                break missingId;
            }
            id = R.id.ivFilter;
            ImageView ivFilter = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivFilter == null) {
                break missingId;
            }
            id = R.id.ivAddCourse;
            ImageView ivAddCourse = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivAddCourse == null) {
                break missingId;
            }
            id = R.id.tvEditCourses;
            TextView tvEditCourses = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvEditCourses == null) {
                break missingId;
            }
            id = R.id.tvDarkModeHint;
            TextView tvDarkModeHint = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvDarkModeHint == null) {
                break missingId;
            }
            id = R.id.tvViewMore;
            TextView tvViewMore = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvViewMore == null) {
                break missingId;
            }
            id = R.id.progressCourses;
            ProgressBar progressCourses = (ProgressBar) androidx.compose.animation.core.r.o(id, rootView);
            if (progressCourses == null) {
                break missingId;
            }
            id = R.id.clCourses;
            LinearLayout clCourses = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (clCourses == null) {
                break missingId;
            }
            id = R.id.layoutAddCourse;
            View layoutAddCourse = androidx.compose.animation.core.r.o(id, rootView);
            if (layoutAddCourse == null) {
                break missingId;
            }
            FragmentLearnNewLayoutAddCourseBinding binding_layoutAddCourse = FragmentLearnNewLayoutAddCourseBinding.bind(layoutAddCourse);
            return new FragmentLearnNewLayoutCoursesBinding((LinearLayout) rootView, rvCategories, rvFilters, rvCourses, ivViewType, llViewMore, tvBrowseCourses, ivFilter, ivAddCourse, tvEditCourses, tvDarkModeHint, tvViewMore, progressCourses, clCourses, binding_layoutAddCourse);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
