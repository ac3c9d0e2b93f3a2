package com.valmerix.fragment

import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.databinding.RatingFeedbackBinding

/** Submit on the test rating sheet: needs a star rating; sends it with the comment. */
class SubmitRatingClickListener(
    private val binding: RatingFeedbackBinding,
    private val fragment: QuizScoreFragment,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.rating <= 0f) {
            Toast.makeText(fragment.requireContext(), "Please select a rating", Toast.LENGTH_SHORT).show()
            return
        }
        fragment.submitRating(binding.etUserInput.text.toString().trim(), fragment.rating)
        dialog.dismiss()
    }
}
