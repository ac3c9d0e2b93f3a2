/*
 * Click handler for answer option C: it logs an analytics event, then toggles "C" both in the
 * question's answers and in the view's selected state.
 */
package com.valmerix.util

import android.view.View
import com.valmerix.databinding.ExpandableTextBinding
import com.valmerix.datamodels.QuizQuestion
import com.google.firebase.analytics.FirebaseAnalytics

class QuizOptionCListener(
    private val singleChoice: Boolean,
    private val quizItem: QuizQuestion,
    private val binding: ExpandableTextBinding,
    private val backgroundResId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        FirebaseAnalytics.getInstance(AppDialogs.appContext).logEvent("VidScr_practice_ans_options_click", null)

        // In single-choice mode, earlier answers are cleared and A, B, D and E are deselected so
        // that C is the only answer. Selecting C then submits at once through btnSubmit.
        if (singleChoice) {
            quizItem.clearAnswers()
            binding.optionA.isSelected = false
            binding.optionB.isSelected = false
            binding.optionD.isSelected = false
            binding.optionE.isSelected = false
        }
        binding.optionC.apply {
            // A tap on an already selected C removes it and restores backgroundResId.
            if (isSelected) {
                quizItem.removeAnswer("C")
                setBackgroundResource(backgroundResId)
                isSelected = false
            } else {
                quizItem.addAnswer("C")
                isSelected = true
                if (singleChoice){
                    binding.btnSubmit.performClick()
                }
            }
        }
    }

}
