/*
 * Fills in the current content's bundle id, course id and subject name from the view model and the
 * activity. It then hands the content to the view model to save for offline use, with a new
 * OfflineDbHelper. Each field write is skipped when the content is null.
 */
package com.valmerix.contentLearn

import android.util.Log
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.sqlite.OfflineDbHelper

class SaveContentForOfflineTask(private val activity: DocViewerActivity) {
    suspend fun run() {
        val contentDetails =
            androidx.privacysandbox.ads.adservices.java.internal.a.d(activity) as ContentDetails?

        contentDetails?.bundleId = activity.mContVModel.currentBundleId

        activity.mContVModel.directCourseId?.let {
            contentDetails?.category?.courseId = it
        }

        // Runs after the direct course id assignment, so when both ids exist, activity.courseId is
        // applied last through updateCourseId.
        activity.courseId?.let {
            contentDetails?.category?.updateCourseId(it)
        }

        Log.e(activity.logTag, "saveContentForOFfline  ${contentDetails?.category?.courseId}")
        contentDetails?.category?.subjectName = activity.mContVModel.subCouName

        activity.mContVModel.saveContentForOffline(
            contentDetails,
            activity.isPaused,
            OfflineDbHelper(activity),
            activity.contentResolver
        )
    }
}
