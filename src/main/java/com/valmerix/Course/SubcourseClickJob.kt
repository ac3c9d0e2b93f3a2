/*
 * Preloads through BackgroundLoader the sub-course that follows the clicked index. If the click
 * was on the last item, an empty list is passed. A null entry is sent as "0". Throws if the
 * details or the list are null.
 */
package com.valmerix.Course

import com.valmerix.asynctask.BackgroundLoader
import com.valmerix.util.UserCacheManager

internal fun subcourseClick(activity: CourseActivity, index: Int) {
    val children = activity.viewModel.courseDetails.value!!.getSubCourses()!!
    val courseIds = ArrayList<String>()
    if (index + 1 < children.size) {
        val course = children[index + 1]
        courseIds.add(course?.getCourseId() ?: "0")
    }
    BackgroundLoader(activity.hostActivity, UserCacheManager(activity.hostActivity).getToken()).process(
        courseIds
    )
}
