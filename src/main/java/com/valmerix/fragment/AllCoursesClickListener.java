package com.valmerix.fragment;

import android.view.View;
import android.widget.RadioButton;

import com.valmerix.R;
import com.valmerix.databinding.CourseItemBinding;

/**
 * "All courses" on the course filter sheet: every cached course is shown again and the sheet
 * closes.
 */
public final class AllCoursesClickListener implements View.OnClickListener {
    public final RecommendedCourseFragment fragment;
    public final CourseItemBinding binding;

    public AllCoursesClickListener(RecommendedCourseFragment fragment, CourseItemBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        RecommendedCourseFragment recommendedCourseFragment = this.fragment;
        ((RadioButton) this.binding.courseLabel).setChecked(true);
        recommendedCourseFragment.listType = 0;
        recommendedCourseFragment.courses.clear();
        recommendedCourseFragment.courses.addAll(recommendedCourseFragment.cachedCourses);
        recommendedCourseFragment.courseAdapter.notifyDataSetChanged();
        if (!recommendedCourseFragment.requireActivity().isFinishing() && !recommendedCourseFragment.requireActivity().isDestroyed()) {
            recommendedCourseFragment.filterBottomSheet.dismiss();
        }
        recommendedCourseFragment.binding.tvCourseType.setText(recommendedCourseFragment.getString(R.string.all_courses));
        recommendedCourseFragment.updateCourseView();
    }
}
