package com.valmerix.util

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.valmerix.databinding.InputFieldBinding

/**
 * "Share" in the feedback sheet: the typed feedback goes with a "not liked" rating. The sheet's
 * dismiss listener, which files a rating without feedback, is taken off first so only one rating
 * is sent.
 */
class FeedbackShareListener(
    private val actionType: Int,
    private val activity: Activity,
    private val binding: InputFieldBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val feedback = binding.editText.text?.toString()?.trim().orEmpty()
        if (feedback.isEmpty()) {
            Toast.makeText(activity, "Please tell us what we can improve", Toast.LENGTH_SHORT).show()
            return
        }
        CommonUtil.hideKeyboard(activity, binding.editText)
        RatingFeedbackHelper.bottomSheetDialog?.setOnDismissListener(null)
        RatingFeedbackHelper.bottomSheetDialog?.dismiss()
        RatingFeedbackHelper.bottomSheetDialog = null
        when (actionType) {
            RatingFeedbackHelper.DOCUMENT_ACTION, RatingFeedbackHelper.VIDEO_ACTION ->
                RatingFeedbackHelper.submitContentRating(0, activity, feedback)
            RatingFeedbackHelper.TEST_ACTION -> RatingFeedbackHelper.submitTestRating(0, activity, feedback)
            RatingFeedbackHelper.COURSE_ACTION, RatingFeedbackHelper.CHAPTER_ACTION ->
                RatingFeedbackHelper.submitCourseRating(0, activity, feedback)
        }
    }
}
