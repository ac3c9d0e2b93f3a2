package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/layout_partner_courses.xml.
 */
public final class LayoutPartnerCoursesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvCategoryCourses;
    public final TextView tvPartnerCourse;
    public final View vBottomPartnerCourse;

    public LayoutPartnerCoursesBinding(
            LinearLayout rootView,
            RecyclerView rvCategoryCourses,
            TextView tvPartnerCourse,
            View vBottomPartnerCourse) {
        this.rootView = rootView;
        this.rvCategoryCourses = rvCategoryCourses;
        this.tvPartnerCourse = tvPartnerCourse;
        this.vBottomPartnerCourse = vBottomPartnerCourse;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutPartnerCoursesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvCategoryCourses;
            RecyclerView rvCategoryCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvCategoryCourses == null) {
                break missingId;
            }
            id = R.id.tvPartnerCourse;
            TextView tvPartnerCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvPartnerCourse == null) {
                break missingId;
            }
            id = R.id.vBottomPartnerCourse;
            View vBottomPartnerCourse = ViewBindings.findChildViewById(rootView, id);
            if (vBottomPartnerCourse == null) {
                break missingId;
            }
            return new LayoutPartnerCoursesBinding((LinearLayout) rootView, rvCategoryCourses, tvPartnerCourse, vBottomPartnerCourse);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
