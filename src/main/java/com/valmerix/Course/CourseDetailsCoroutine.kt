/*
 * Builds the parameter map for a course-details request and passes it to startCourseFlow. It does
 * nothing unless the view model holds courseMeta. The lastUpdateDateTime it sends comes from the
 * loaded course details, falling back to lastQuery. A per-course ResetCase flag, which
 * OneTimeAttemptResolver sets after a first attempt, replaces that timestamp with an empty string.
 */
package com.valmerix.Course

import android.text.TextUtils
import com.valmerix.retrofit2.CommonParams
import java.util.HashMap

class CourseDetailsCoroutine(private val activity: SubCourseActivity) {
    suspend fun execute() {
        if (activity.viewModel.courseMeta != null) {
            // If courseDetails has no value or an empty lastUpdateDateTime, the view model's
            // lastQuery is used; otherwise the stored timestamp is used.
            val lastQuery = if (TextUtils.isEmpty(activity.viewModel.courseDetails.value?.lastUpdateDateTime)) {
                activity.viewModel.lastQuery
            } else {
                activity.viewModel.courseDetails.value?.lastUpdateDateTime
            }

            // The key is "ResetCase" plus courseKey. It defaults to false when it has never been
            // written.
            val updated = activity.viewModel.defaultPreferences.getBoolean(
                "ResetCase${activity.viewModel.courseKey}",
                false
            )
            val response: HashMap<String, String>
            response = CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(activity.viewModel.courseMeta?.token, "token")
                .add(activity.viewModel.courseKey, "courseId")
                .add(if (updated) "" else lastQuery, "lastUpdateDateTime")
                .add(true, "userTriggered")
                .add(activity.sourceUrl, "sourceUrl")
                .build().map
            activity.viewModel.startCourseFlow(activity, response)
            response.toString()
        }
    }
}
