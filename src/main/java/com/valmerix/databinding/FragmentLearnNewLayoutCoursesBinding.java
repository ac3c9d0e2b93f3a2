package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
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
            RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }
            id = R.id.rvFilters;
            RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
            if (rvFilters == null) {
                break missingId;
            }
            id = R.id.rvCourses;
            RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvCourses == null) {
                break missingId;
            }
            id = R.id.ivViewType;
            ImageView ivViewType = ViewBindings.findChildViewById(rootView, id);
            if (ivViewType == null) {
                break missingId;
            }
            id = R.id.llViewMore;
            LinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
            if (llViewMore == null) {
                break missingId;
            }
            id = R.id.tvBrowseCourses;
            TextView tvBrowseCourses = ViewBindings.findChildViewById(rootView, id);
            if (tvBrowseCourses == null) {
                break missingId;
            }
            id = R.id.ivFilter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }
            id = R.id.ivAddCourse;
            ImageView ivAddCourse = ViewBindings.findChildViewById(rootView, id);
            if (ivAddCourse == null) {
                break missingId;
            }
            id = R.id.tvEditCourses;
            TextView tvEditCourses = ViewBindings.findChildViewById(rootView, id);
            if (tvEditCourses == null) {
                break missingId;
            }
            id = R.id.tvDarkModeHint;
            TextView tvDarkModeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvDarkModeHint == null) {
                break missingId;
            }
            id = R.id.tvViewMore;
            TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMore == null) {
                break missingId;
            }
            id = R.id.progressCourses;
            ProgressBar progressCourses = ViewBindings.findChildViewById(rootView, id);
            if (progressCourses == null) {
                break missingId;
            }
            id = R.id.clCourses;
            LinearLayout clCourses = ViewBindings.findChildViewById(rootView, id);
            if (clCourses == null) {
                break missingId;
            }
            id = R.id.layoutAddCourse;
            View layoutAddCourse = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddCourse == null) {
                break missingId;
            }
            FragmentLearnNewLayoutAddCourseBinding binding_layoutAddCourse = FragmentLearnNewLayoutAddCourseBinding.bind(layoutAddCourse);
            return new FragmentLearnNewLayoutCoursesBinding((LinearLayout) rootView, rvCategories, rvFilters, rvCourses, ivViewType, llViewMore, tvBrowseCourses, ivFilter, ivAddCourse, tvEditCourses, tvDarkModeHint, tvViewMore, progressCourses, clCourses, binding_layoutAddCourse);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
