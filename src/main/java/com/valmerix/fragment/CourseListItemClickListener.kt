package com.valmerix.fragment

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.util.CourseNavigator

/** A tap on one of the user's enrolled courses under the all-results search opens that course. */
class CourseListItemClickListener(private val fragment: SearchAllFragment) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
        if (!fragment.isAdded) return
        val course = fragment.enrolledCourseList.getOrNull(position) ?: return
        fragment.analytics.logEvent("SearchScr_enrolled_course_click", null)
        CourseNavigator.openCourse(fragment.requireActivity(), course.getCourseId())
    }
}
