/*
 * Switches the recommended-course list to the rbPartnerCourses filter. It shows the loading view,
 * checks that radio button, sets listType to 2, closes the filter sheet if the activity is alive,
 * relabels the header and calls loadPartnerCourses. Unlike CourseFilterClickListener, it leaves
 * the courses list untouched and hands the refresh to loadPartnerCourses.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.view.View;
import android.widget.RadioButton;

import com.valmerix.databinding.CourseItemBinding;

public final class PartnerCourseClickListener implements View.OnClickListener {
    public final RecommendedCourseFragment fragment;
    public final CourseItemBinding binding;

    public PartnerCourseClickListener(RecommendedCourseFragment recommendedCourseFragment, CourseItemBinding courseItemBinding) {
        this.fragment = recommendedCourseFragment;
        this.binding = courseItemBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecommendedCourseFragment recommendedCourseFragment = this.fragment;
        recommendedCourseFragment.binding.loadingView.setVisibility(0);
        ((RadioButton) this.binding.rbPartnerCourses).setChecked(true);
        recommendedCourseFragment.listType = 2;
        if (((RadioButton) this.binding.rbPartnerCourses).isChecked()) {
            // The sheet is dismissed only while the host activity is neither finishing nor
            // destroyed.
            if (!recommendedCourseFragment.requireActivity().isFinishing() && !recommendedCourseFragment.requireActivity().isDestroyed()) {
                recommendedCourseFragment.filterBottomSheet.dismiss();
            }
            recommendedCourseFragment.binding.tvCourseType.setText(recommendedCourseFragment.getString(R.string.partner_courses));
            recommendedCourseFragment.loadPartnerCourses();
        }
    }
}
