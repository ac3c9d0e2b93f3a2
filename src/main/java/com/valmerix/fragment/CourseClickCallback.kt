package com.valmerix.fragment

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Course
import com.valmerix.util.CourseNavigator

/** Opens the course tapped in one of the learn tab's course lists. */
class CourseClickCallback(private val fragment: LearnFragmentNew, private val courses: List<*>) : ItemClickCallback {
    constructor(courses: List<*>, fragment: LearnFragmentNew) : this(fragment, courses)

    override fun onItemClick(position: Int, view: View?) {
        if (!fragment.isAdded || position < 0 || position >= courses.size) return
        val course = courses[position] as? Course ?: return
        CourseNavigator.openCourse(fragment.requireActivity(), course.getCourseId())
    }
}
