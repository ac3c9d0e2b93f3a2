/*
 * Handles a course-details result for one tapped course card, using the adapter's activity and
 * lifecycle owner. With null details and no connection it only passes the activity to v. With null
 * details while online it opens the course through CourseNavigator anyway. With non-null details
 * it opens the course only if data is present. Every case except offline-and-null removes all of
 * the owner's observers from detailsLiveData.
 */
package com.valmerix.adapter

import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.viewmodels.CourseDetailsViewModel

class CourseDetailsHandler(
    private val adapter: CourseGridAdapter,
    private val course: Course,
    private val viewModel: CourseDetailsViewModel
) : (CourseDetailsObject?) -> Unit {
    override fun invoke(details : CourseDetailsObject?) {
        if (details == null) {
            // Offline, the observers stay attached, so a later emission runs this handler again.
            if (!CommonUtil.isOnline(adapter.activity))
                com.payu.gpay.utils.c.v(adapter.activity)
            else {
                CourseNavigator.open(adapter.activity, course.courseId, course.image, course.title, course.isPaid)
                viewModel.detailsLiveData.removeObservers(adapter.lifecycleOwner)
            }
        } else {
            if (details.data != null)
                CourseNavigator.open(adapter.activity, course.courseId, course.image, course.title, course.isPaid)
            viewModel.detailsLiveData.removeObservers(adapter.lifecycleOwner)
        }
    }
}
