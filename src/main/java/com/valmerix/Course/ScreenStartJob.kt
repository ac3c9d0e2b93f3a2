/*
 * Runs when the course screen starts. It records the current course as the most recent one in a
 * JSON set kept in preferences and posts whether the user has access to the course. It also
 * reports the visit to the server, at most once per day for each course. Insertion order in the
 * LinkedHashSet carries recency, so the last element is the most recently opened course.
 */
package com.valmerix.Course

import android.text.TextUtils
import com.valmerix.constant.AppConstants
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.gson.Gson
import java.util.LinkedHashSet

internal fun screenStart(activity: CourseActivity) {
    val savedJson = activity.viewModel.defaultPreferences.getString(AppConstants.RECENT_COURSES_KEY, "")
    var screenStatsSet = LinkedHashSet<String>()

    // The empty-string default means no set has been saved yet, so the new empty set is kept.
    if (!TextUtils.isEmpty(savedJson)) {
        screenStatsSet = Gson().fromJson<LinkedHashSet<String>>(
            savedJson,
            ScreenStartSetType().type
        )
    }

    // Move the current course to the end of the stored set
    if (screenStatsSet.contains(activity.viewModel.courseId)) {
        // Removing before adding moves the id to the end. For example, [a, b, c] becomes [b, c, a]
        // when a is opened again. A null id is stored as "0".
        screenStatsSet.remove(activity.viewModel.courseId)
    }
    screenStatsSet.add(activity.viewModel.courseId ?: "0")

    val screenStatsString = Gson().toJson(screenStatsSet)
    activity.viewModel.defaultPreferences.edit().putString(
        AppConstants.RECENT_COURSES_KEY, screenStatsString).apply()
    // Throws if userCache is null.
    activity.viewModel.courseAccess.postValue(
        CommonUtil.hasCourseAccess(
            activity.userCache!!,
            activity.viewModel.courseId
        )
    )

    // Report the visit at most once per day (86400000 ms)
    val time = activity.viewModel.defaultPreferences.getLong("CourseVisitApiHit" + activity.viewModel.courseId, 0)
    // The timestamp is saved before the request is sent, so a failed request or a missing user
    // profile still blocks another report until a day has passed.
    if (time == 0L || (System.currentTimeMillis() - time) >= 86400000L) {
        activity.viewModel.defaultPreferences.edit().putLong(
            "CourseVisitApiHit" + activity.viewModel.courseId,
            System.currentTimeMillis()
        ).apply()
        activity.viewModel.userProfile?.let {
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(it.getToken(), "token")
            builder.add(2, "sourceType")
            builder.add(activity.viewModel.courseId, "sourceId")
            builder.add(activity.viewModel.courseId, "courseId")
            builder.add(activity.sourceUrl, "sourceUrl")
            // The response handler receives an operation label and the parameter string along with
            // the activity.
            val params = CommonParams(builder)

            RestClient.getApiService().saveCourseScreenVisit(params.getMap())
                .enqueue(CourseResponseHandler(activity, "SaveCourseScreenVisit", params.toString()))
        }
    }
}

/**
 * Lets Gson deserialise into a LinkedHashSet, so the stored order is kept on reading.
 */
class ScreenStartSetType : com.google.gson.reflect.TypeToken<LinkedHashSet<String>>()
