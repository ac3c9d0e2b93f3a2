/*
 * Switches the recommended-course list to the rbInfinityCourses filter. It shows the loading view,
 * checks that radio button and sets listType to 1. It then rebuilds the fragment's visible courses
 * from cachedCourses, keeping only the courses that pass the per-course check. Finally it
 * refreshes the adapter, closes the filter sheet if the host activity is still alive, relabels the
 * header and calls updateCourseView.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.view.View;
import android.widget.RadioButton;

import com.valmerix.databinding.CourseItemBinding;
import com.valmerix.datamodels.Course;

import java.util.Iterator;

public final class CourseFilterClickListener implements View.OnClickListener {
    public final CourseItemBinding binding;
    public final RecommendedCourseFragment fragment;

    public CourseFilterClickListener(RecommendedCourseFragment recommendedCourseFragment, CourseItemBinding courseItemBinding) {
        this.fragment = recommendedCourseFragment;
        this.binding = courseItemBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecommendedCourseFragment recommendedCourseFragment = this.fragment;
        recommendedCourseFragment.binding.loadingView.setVisibility(0);
        ((RadioButton) this.binding.rbInfinityCourses).setChecked(true);
        recommendedCourseFragment.listType = 1;
        if (((RadioButton) this.binding.rbInfinityCourses).isChecked()) {
            // Clears and refills courses in place from cachedCourses. If no cached course passes
            // the check, the list is left empty before notifyDataSetChanged runs.
            recommendedCourseFragment.courses.clear();
            Iterator it = recommendedCourseFragment.cachedCourses.iterator();
            while (it.hasNext()) {
                Course course = (Course) it.next();
                if (course.a0()) {
                    recommendedCourseFragment.courses.add(course);
                }
            }
            recommendedCourseFragment.courseAdapter.notifyDataSetChanged();
            // The sheet is dismissed only while the host activity is neither finishing nor
            // destroyed. Dismissing a dialog on a dead activity can throw.
            if (!recommendedCourseFragment.requireActivity().isFinishing() && !recommendedCourseFragment.requireActivity().isDestroyed()) {
                recommendedCourseFragment.filterBottomSheet.dismiss();
            }
            recommendedCourseFragment.binding.tvCourseType.setText(recommendedCourseFragment.getString(R.string.infinity_courses));
            recommendedCourseFragment.updateCourseView();
        }
    }
}
