/*
 * With a non-empty fallback course id, opens that course from the host activity and finishes this
 * SubCourseActivity; otherwise it only logs.
 */
package com.valmerix.Course

import android.util.Log
import com.valmerix.util.CourseNavigator

class FallbackCourseIdHandler(private val activity: SubCourseActivity) {
    fun handle(fallbackCourseId: String?) {
        Log.e("#ccc", "fallbackCourseId$fallbackCourseId")
        if (!fallbackCourseId.isNullOrEmpty()) {
            CourseNavigator.openCourse(activity.hostActivity, fallbackCourseId)
            activity.finish()
        }
    }
}
