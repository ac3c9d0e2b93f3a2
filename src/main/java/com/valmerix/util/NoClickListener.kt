package com.valmerix.util

import android.app.Activity
import android.app.AlertDialog

/**
 * "No" in the rating prompt: the prompt is not asked again for this item, and the feedback sheet
 * asks what could be better.
 */
class NoClickListener(action: Int, chapterId: Long, activity: Activity, dialog: AlertDialog) :
    RatingAnswerClickListener(action, chapterId, activity, dialog) {
    override fun answered() {
        RatingFeedbackHelper.showFeedbackInputSheet(activity, action)
    }
}
