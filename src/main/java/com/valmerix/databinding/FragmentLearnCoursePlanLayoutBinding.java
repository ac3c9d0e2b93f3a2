package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_course_plan_layout.xml.
 */
public final class FragmentLearnCoursePlanLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llCoursePlan;
    public final TextView tvUnlockCourses;
    public final TextView tvViewMore;
    public final LinearLayout llViewMore;
    public final RecyclerView rvCourses;

    public FragmentLearnCoursePlanLayoutBinding(
            LinearLayout rootView,
            LinearLayout llCoursePlan,
            TextView tvUnlockCourses,
            TextView tvViewMore,
            LinearLayout llViewMore,
            RecyclerView rvCourses) {
        this.rootView = rootView;
        this.llCoursePlan = llCoursePlan;
        this.tvUnlockCourses = tvUnlockCourses;
        this.tvViewMore = tvViewMore;
        this.llViewMore = llViewMore;
        this.rvCourses = rvCourses;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnCoursePlanLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llCoursePlan;
            LinearLayout llCoursePlan = ViewBindings.findChildViewById(rootView, id);
            if (llCoursePlan == null) {
                break missingId;
            }
            id = R.id.tvUnlockCourses;
            TextView tvUnlockCourses = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockCourses == null) {
                break missingId;
            }
            id = R.id.tvViewMore;
            TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMore == null) {
                break missingId;
            }
            id = R.id.llViewMore;
            LinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
            if (llViewMore == null) {
                break missingId;
            }
            id = R.id.rvCourses;
            RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvCourses == null) {
                break missingId;
            }
            return new FragmentLearnCoursePlanLayoutBinding((LinearLayout) rootView, llCoursePlan, tvUnlockCourses, tvViewMore, llViewMore, rvCourses);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
