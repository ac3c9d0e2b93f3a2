/*
 * Sets the fragment's rating to 5 first, then passes the same value, the dialog and the binding to
 * QuizScoreFragment.setupRatingSheet.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.databinding.RatingFeedbackBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class RatingFiveClickListener(private val binding: RatingFeedbackBinding, private val fragment: QuizScoreFragment, private val dialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.rating = 5f
        QuizScoreFragment.setupRatingSheet(fragment, dialog, 5f, binding)
    }
}
