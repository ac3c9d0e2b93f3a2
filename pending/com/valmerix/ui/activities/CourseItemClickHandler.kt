/*
 * Serves two unrelated callbacks, and what payload and owner mean depends on which method runs. As
 * a CriticalSection, payload is the uploader and owner is a map of counts. As an
 * ItemClickCallback, payload is the course list and owner is the profile activity. Each method
 * casts both fields on entry, so calling the wrong one throws ClassCastException.
 */
package com.valmerix.ui.activities

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Course
import com.valmerix.util.CourseNavigator
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.analytics.FirebaseAnalytics

class CourseItemClickHandler(private val payload: Any, private val owner: Any) :
    ItemClickCallback, SynchronizationGuard.CriticalSection<Any?> {

    // Reports every count in the map as dropped for an invalid payload, keyed by source.
    override fun execute(): Any? {
        val uploader = payload as com.google.android.datatransport.runtime.scheduling.jobscheduling.i

        val map = owner as Map<*, *>
        for ((key, value) in map.entries) {
            // Each value must be an Int and each key a String; a bad entry throws mid-loop, after
            // the earlier entries are already recorded.
            uploader.i.f(
                (value as Int).toLong(),
                LogEventDropped.Reason.INVALID_PAYLOD, key as String
            )
        }
        return null
    }

    override fun onItemClick(i: Int, v: View?) {
        val allCourseArrayList = payload as List<Course>
        val activity = owner as NewCompProfileActivity
        // Out-of-range positions, including -1, do nothing: no analytics event is logged and no
        // navigation happens.
        if (i > -1 && i < allCourseArrayList.size) {
            FirebaseAnalytics.getInstance(activity)
                .logEvent("OtherProfile_enrolled_courses", null)
            CourseNavigator.openCourse(activity, allCourseArrayList[i].courseId)
        }
    }
}
