package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
            LinearLayout llCoursePlan = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llCoursePlan == null) {
                break missingId;
            }
            id = R.id.tvUnlockCourses;
            TextView tvUnlockCourses = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvUnlockCourses == null) {
                break missingId;
            }
            id = R.id.tvViewMore;
            TextView tvViewMore = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvViewMore == null) {
                break missingId;
            }
            id = R.id.llViewMore;
            LinearLayout llViewMore = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llViewMore == null) {
                break missingId;
            }
            id = R.id.rvCourses;
            RecyclerView rvCourses = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (rvCourses == null) {
                break missingId;
            }
            return new FragmentLearnCoursePlanLayoutBinding((LinearLayout) rootView, llCoursePlan, tvUnlockCourses, tvViewMore, llViewMore, rvCourses);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
