package com.valmerix.activity

import android.os.Bundle
import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Course
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.util.CourseNavigator

/** A partner course on the learn screen: opens that course. */
class PartnerCourseClickCallback(private val fragment: LearnFragmentNew, private val courses: List<*>, private val kind: Int) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
        val course = courses.getOrNull(position) as? Course ?: return
        if (!fragment.isAdded) return
        val bundle = Bundle()
        bundle.putString("courseId", course.getId().toString())
        fragment.getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_partner_course_click", bundle)
        CourseNavigator.openCourse(fragment.requireActivity(), course.getId())
    }
}
