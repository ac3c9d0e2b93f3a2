package com.valmerix.util

import android.app.Activity
import android.app.AlertDialog
import android.view.View

/** An answer in the rating prompt: closes it, and the prompt is not asked again for this item. */
abstract class RatingAnswerClickListener(
    protected val action: Int,
    private val chapterId: Long,
    protected val activity: Activity,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        RatingFeedbackHelper.chapterId = chapterId.toString()
        RatingFeedbackHelper.saveMoreFeedback(action, System.currentTimeMillis())
        answered()
    }

    /** What the answer does once the prompt is closed. */
    protected abstract fun answered()
}
