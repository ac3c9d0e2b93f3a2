package com.valmerix.util

import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.datamodels.QuizQuestion

/**
 * Option D of the practice question dialog: toggles the option and its answer. With a single
 * answer the other options are cleared first and picking D checks the answer at once.
 */
class OptionDClickListener(
    private val singleChoice: Boolean,
    private val quizItem: QuizQuestion,
    private val binding: DialogAttemptTestBinding,
    private val backgroundResId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        FirebaseAnalytics.getInstance(AppDialogs.appContext).logEvent("VidScr_practice_ans_options_click", null)
        if (singleChoice) {
            quizItem.clearAnswers()
            for (option in listOf(binding.llOptionALayout, binding.llOptionBLayout, binding.llOptionCLayout,
                binding.llOptionDLayout, binding.llOptionELayout)) {
                if (option !== binding.llOptionDLayout) {
                    option.isSelected = false
                    option.setBackgroundResource(backgroundResId)
                }
            }
        }
        binding.llOptionDLayout.apply {
            if (isSelected) {
                quizItem.removeAnswer("D")
                setBackgroundResource(backgroundResId)
                isSelected = false
            } else {
                quizItem.addAnswer("D")
                isSelected = true
                if (singleChoice) {
                    binding.tvCheck.performClick()
                }
            }
        }
    }
}
