package com.valmerix.util

import android.app.Activity
import android.app.AlertDialog
import android.view.View

/**
 * "No" in the rating prompt: the prompt is not asked again for this item, and the feedback sheet
 * asks what could be better.
 */
class NoClickListener(
    private val action: Int,
    private val chapterId: Long,
    private val activity: Activity,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        RatingFeedbackHelper.chapterId = chapterId.toString()
        RatingFeedbackHelper.saveMoreFeedback(action, System.currentTimeMillis())
        RatingFeedbackHelper.showFeedbackInputSheet(activity, action)
    }
}
