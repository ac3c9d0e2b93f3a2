/*
 * Reacts to a rating choice in the feedback bottom sheet. Any checked change first logs a click
 * event, and only three ids do more. Excellent stores 5 in the activity's ratingValue, wires the
 * Play Store block's two buttons and submits at once. Average and Poor store 3 or 1, hide the
 * radio group and show the comment area, without submitting here.
 */
package com.valmerix.Course

import com.valmerix.R
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.valmerix.databinding.DialogFeedbackBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class FeedbackRatingListener(private val courseActivity: CourseActivity,private val feedbackBinding: DialogFeedbackBinding,
                             private val sheetDialog: BottomSheetDialog) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val activity = courseActivity
        val feedbackBinding = feedbackBinding
        val sheetDialog = sheetDialog
        activity.viewModel.firebaseAnalytics.logEvent("CourseScr_rating_block_click", null)
        // Excellent shows the Play Store block only while rating_count is below 2, for example 0
        // or 1. The rating is submitted with an empty comment and the sheet is dismissed straight
        // away unless the block is shown.
        if (checkedId == R.id.rbExcellent) {
            activity.ratingValue = 5F
            val params = Bundle()
            params.putString("Screen_Name", "Course Screen")
            activity.viewModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", params)
            // appRaterPrefs is asserted non-null. A missing rating_count reads as 0, so the block
            // is shown.
            val rating_count = activity.appRaterPrefs!!.getInt("rating_count", 0)
            val rating = feedbackBinding.rating
            if (rating_count < 2)
                (rating.container as LinearLayout).visibility = View.VISIBLE
            (rating.view as TextView).setOnClickListener(
                CourseOptionsClickListener(
                    activity,
                    sheetDialog,
                    1
                )
            )
            // Mode 1 is passed to the cancel listener, matching mode 1 on the view's
            // CourseOptionsClickListener.
            val cancelListener = DialogCancelClickListener(
                1,
                activity,
                sheetDialog
            )
            (rating.extra as TextView).setOnClickListener(cancelListener)
            activity.submitRating("", activity.ratingValue)
            if (rating_count >= 2)
                sheetDialog.dismiss()
        }
        // Average and Poor take the same steps and differ only in the stored value, 3 or 1. Ids
        // other than the three buttons only get the analytics event.
        if (checkedId == R.id.rbAverage || checkedId == R.id.rbPoor) {
            val tvFeedbackTitle = feedbackBinding.tvFeedbackTitle
            val llComment = feedbackBinding.llComment
            if (checkedId == R.id.rbAverage) {
                activity.ratingValue = 3F
                feedbackBinding.rgRating.visibility = View.GONE
                tvFeedbackTitle.text = activity.getString(R.string.please_share_your_feedback)
                llComment.visibility = View.VISIBLE
            }
            if (checkedId == R.id.rbPoor) {
                activity.ratingValue = 1F
                tvFeedbackTitle.text = activity.getString(R.string.please_share_your_feedback)
                feedbackBinding.rgRating.visibility = View.GONE
                llComment.visibility = View.VISIBLE
            }
        }
    }
}
