package com.valmerix.fragment

import androidx.lifecycle.Observer
import com.valmerix.datamodels.Course
import com.valmerix.viewmodels.DiscussTabViewModel

/** The enrolled courses kept on the device, shown once under the content search results. */
class EnrolledCoursesObserver(
    private val fragment: SearchContentFragment,
    private val viewModel: DiscussTabViewModel
) : Observer<ArrayList<Course>?> {
    override fun onChanged(value: ArrayList<Course>?) {
        if (!fragment.isAdded || value == null) return
        fragment.enrolledCourses.clear()
        fragment.enrolledCourses.addAll(value)
        fragment.courseAdapter.notifyDataSetChanged()
        viewModel.enrolledCourses.removeObservers(fragment.viewLifecycleOwner)
    }
}
