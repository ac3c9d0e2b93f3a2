package com.valmerix.util

import android.app.Activity
import android.app.AlertDialog

/**
 * "Yes" in the rating prompt: the item is rated as liked. The prompt is not asked again for this
 * item, and sending the rating closes the screen.
 */
class YesClickListener(action: Int, chapterId: Long, activity: Activity, dialog: AlertDialog) :
    RatingAnswerClickListener(action, chapterId, activity, dialog) {
    override fun answered() {
        when (action) {
            RatingFeedbackHelper.DOCUMENT_ACTION, RatingFeedbackHelper.VIDEO_ACTION ->
                RatingFeedbackHelper.submitContentRating(1, activity, "")
            RatingFeedbackHelper.TEST_ACTION -> RatingFeedbackHelper.submitTestRating(1, activity, "")
            RatingFeedbackHelper.COURSE_ACTION, RatingFeedbackHelper.CHAPTER_ACTION ->
                RatingFeedbackHelper.submitCourseRating(1, activity, "")
        }
    }
}
