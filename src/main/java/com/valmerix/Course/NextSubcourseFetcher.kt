/*
 * Sends the id of the course after position to BackgroundLoader along with the cached token.
 */
package com.valmerix.Course

import com.valmerix.asynctask.BackgroundLoader
import com.valmerix.util.UserCacheManager

class NextSubcourseFetcher(private val activity: SubCourseActivity, private val position: Int) {
    fun fetch() {
        val courses = activity.viewModel.courseDetails.value?.courses
        val nextCourseId = ArrayList<String?>()
        // On the last position the list stays empty, and a null id becomes "0". This throws if
        // courseDetails has no courses yet.
        if (position + 1 < courses!!.size) nextCourseId.add(
            courses[position + 1]?.courseId ?: "0")

        BackgroundLoader(activity.hostActivity, UserCacheManager(activity.hostActivity)
            .token).process(nextCourseId)
    }
}
