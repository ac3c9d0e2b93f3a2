/*
 * Handles the CheckOneTimeAttempt response by opening one of two screens. On a first attempt, it
 * opens TestActivity with the quiz, course and parent ids. It then writes the ResetCase flag that
 * CourseDetailsCoroutine reads. Otherwise it opens TestModeChooseActivity, passing quizId and the
 * view model's pendingQuery as subCourseName. Errors are ignored.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import com.valmerix.activity.TestActivity
import com.valmerix.activity.TestModeChooseActivity
import com.valmerix.datamodels.OneTimeAttemptResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

internal class OneTimeAttemptResolver(private val activity: SubCourseActivity, private val quizGuid:String?, private val courseId:String?,
    private val subCourseId:String?, private val quizId:String?, tag:String) : ResponseResolver<OneTimeAttemptResponse>(
    activity,
    true,
    true,
    "CheckOneTimeAttempt",
    tag
) {
    override fun success(response: OneTimeAttemptResponse?) {
        // A null response throws here because of the non-null assertion.
        if (response!!.isFirstAttempt) {
            val bundle = Bundle()
            bundle.putString("quizGuid", quizGuid)
            bundle.putString("courseId", courseId)
            bundle.putString("subCourseId", subCourseId)
            bundle.putString("ParentCouresId", activity.viewModel.lastSelectedId)
            // This branch runs only when isFirstAttempt is true, so secondAttempt is always false
            // here.
            bundle.putBoolean("secondAttempt", !response.isFirstAttempt)
            val testModeIntent = Intent(activity, TestActivity::class.java)
            testModeIntent.putExtras(bundle)
            activity.startActivity(testModeIntent)
            // The flag is written after the activity starts, keyed as "ResetCase" plus courseKey.
            activity.viewModel.defaultPreferences.edit()
                .putBoolean("ResetCase" + activity.viewModel.courseKey, true).apply()
        } else {
            val bundle = Bundle()
            bundle.putString("quizGuid", quizGuid)
            bundle.putString("quizId", quizId)
            bundle.putString("courseId", courseId)
            bundle.putString("subCourseId", subCourseId)
            bundle.putString("subCourseName", activity.viewModel.pendingQuery)
            // This branch runs only when isFirstAttempt is false, so secondAttempt is always true
            // here.
            bundle.putBoolean("secondAttempt", !response.isFirstAttempt)
            val testModeIntent = Intent(activity, TestModeChooseActivity::class.java)
            testModeIntent.putExtras(bundle)
            activity.startActivity(testModeIntent)
        }
    }

    override fun onError(error: APIError) {
    }

}
