/*
 * Handles the CheckOneTimeAttempt response by choosing which test screen to open with the ids this
 * callback was built with. Only an explicit isAllowed of true opens TestActivity as a first
 * attempt. A false or null value, or a null response, opens TestModeChooseActivity marked as a
 * second attempt.
 */
package com.valmerix.Course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valmerix.activity.TestActivity
import com.valmerix.activity.TestModeChooseActivity
import com.valmerix.datamodels.OneTimeAttemptResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class OneTimeAttemptCallback( private val activity: CourseActivity, private val quizGuid: String, private val courseId: String, private val subCourseId: String, private val quizId: String, s: String) : ResponseResolver<OneTimeAttemptResponse?>(activity, true, true, "CheckOneTimeAttempt", s) {
    override fun success(data: OneTimeAttemptResponse?) {
        val context: Context = activity
        if (data?.isAllowed == true) {
            val bundle = Bundle()
            bundle.putString("quizGuid", quizGuid)
            bundle.putString("courseId", courseId)
            bundle.putString("subCourseId", subCourseId)
            bundle.putBoolean("secondAttempt", false)
            val intent = Intent(context, TestActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        } else {
            val mBundle = Bundle()
            mBundle.putString("quizGuid", quizGuid)
            // quizId is passed only on the second-attempt path.
            mBundle.putString("quizId", quizId)
            mBundle.putString("courseId", courseId)
            mBundle.putString("subCourseId", subCourseId)
            mBundle.putBoolean("secondAttempt", true)
            val intent = Intent(context, TestModeChooseActivity::class.java)
            intent.putExtras(mBundle)
            context.startActivity(intent)
        }
    }

    /**
     * An error opens no screen.
     */
    override fun onError(error: APIError) {
    }
}
