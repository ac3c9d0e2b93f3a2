/*
 * Handles the submit tap on the rating feedback sheet. A rating of 1 to 3 is submitted only with a
 * trimmed comment of at least 12 characters, and it also hides the sheet's root layout. A rating
 * of 4 or 5 is submitted with any comment, even an empty one. Every other case only shows a toast.
 */
package com.valmerix.fragment

import android.view.View
import android.widget.Toast
import com.valmerix.databinding.RatingFeedbackBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class FeedbackSubmitClickListener(private val binding: RatingFeedbackBinding, private val fragment: QuizScoreFragment, val dialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // "too hard" is 8 characters, so with rating 2 it falls through to the toast; a rating
        // still at 0 also lands there.
        if ((fragment.rating == 1f || fragment.rating == 2f || fragment.rating == 3f)
            && binding.commentInput.text.toString().trim().length >= 12) {
            fragment.submitRating(
                binding.commentInput.text.toString().trim(),
                fragment.rating
            )
            binding.rootLayout.visibility = View.GONE
            fragment.binding!!.includedLayout.root.visibility = View.GONE
            dialog.dismiss()
        } else if (fragment.rating == 4f || fragment.rating == 5f) {
            fragment.submitRating(
                binding.commentInput.text.toString().trim(),
                fragment.rating
            )
            fragment.binding!!.includedLayout.root.visibility = View.GONE
            dialog.dismiss()
        } else {
            Toast.makeText(
                fragment.mContext, "Please give some feedback",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
