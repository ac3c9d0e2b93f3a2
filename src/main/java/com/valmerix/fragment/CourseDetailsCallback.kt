/*
 * Opens the details screen of one course once its details lookup finishes, given the possibly-null
 * result of that lookup. When the result is null and the network is down, it calls c.v on the
 * activity and stops; in every other case it opens the course details.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator

class CourseDetailsCallback(
    private val learnFragment: LearnFragmentNew,
    private val course: Course
) : (CourseDetailsObject?) -> Unit {
    override operator fun invoke(
        courseDetailsObject: CourseDetailsObject?
    ) {
        // Both conditions must hold to stop here, so a null result with the network available
        // still goes on to open the course.
        if (courseDetailsObject == null && !CommonUtil.isNetworkAvailable(learnFragment.requireContext())) {
            com.payu.gpay.utils.c.v(learnFragment.requireActivity())
            return
        }
        CourseNavigator.openCourseDetails(learnFragment.requireActivity(),
            course.courseId,
            course.image,
            course.title,
            course.detailsFlag
        )
    }
}
