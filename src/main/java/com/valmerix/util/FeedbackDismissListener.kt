/*
 * When the feedback input sheet is dismissed, submits a rating for the content kind given by the
 * action code, then hides the keyboard from the sheet's text field.
 */
package com.valmerix.util

import android.app.Activity
import android.content.DialogInterface
import com.valmerix.databinding.InputFieldBinding

class FeedbackDismissListener(
    private val mActionType: Int,
    private val mActivity: Activity,
    private val mBottomSheetBinding: InputFieldBinding
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (mActionType) {
            // Each branch sends 2 as the islike value with empty feedback; an action code outside
            // these five submits nothing, but the keyboard is still hidden below.
            RatingFeedbackHelper.DOCUMENT_ACTION, RatingFeedbackHelper.VIDEO_ACTION -> RatingFeedbackHelper.submitContentRating(
                2,
                mActivity,
                ""
            )

            RatingFeedbackHelper.TEST_ACTION -> RatingFeedbackHelper.submitTestRating(
                2,
                mActivity,
                ""
            )

            RatingFeedbackHelper.COURSE_ACTION, RatingFeedbackHelper.CHAPTER_ACTION -> RatingFeedbackHelper.submitCourseRating(
                2,
                mActivity,
                ""
            )
        }
        CommonUtil.hideKeyboard(mActivity, mBottomSheetBinding.editText)
    }

}
