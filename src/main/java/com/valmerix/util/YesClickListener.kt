package com.valmerix.util

import android.app.Activity
import android.app.AlertDialog
import android.view.View

/**
 * "Yes" in the rating prompt: the item is rated as liked. The prompt is not asked again for this
 * item, and sending the rating closes the screen.
 */
class YesClickListener(
    private val action: Int,
    private val chapterId: Long,
    private val activity: Activity,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        RatingFeedbackHelper.chapterId = chapterId.toString()
        RatingFeedbackHelper.saveMoreFeedback(action, System.currentTimeMillis())
        when (action) {
            RatingFeedbackHelper.DOCUMENT_ACTION, RatingFeedbackHelper.VIDEO_ACTION ->
                RatingFeedbackHelper.submitContentRating(1, activity, "")
            RatingFeedbackHelper.TEST_ACTION -> RatingFeedbackHelper.submitTestRating(1, activity, "")
            RatingFeedbackHelper.COURSE_ACTION, RatingFeedbackHelper.CHAPTER_ACTION ->
                RatingFeedbackHelper.submitCourseRating(1, activity, "")
        }
    }
}
