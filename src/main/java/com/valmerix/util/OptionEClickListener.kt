package com.valmerix.util

import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.datamodels.QuizQuestion

/**
 * Option E of the practice question dialog: toggles the option and its answer. With a single
 * answer the other options are cleared first and picking E checks the answer at once.
 */
class OptionEClickListener(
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
                if (option !== binding.llOptionELayout) {
                    option.isSelected = false
                    option.setBackgroundResource(backgroundResId)
                }
            }
        }
        binding.llOptionELayout.apply {
            if (isSelected) {
                quizItem.removeAnswer("E")
                setBackgroundResource(backgroundResId)
                isSelected = false
            } else {
                quizItem.addAnswer("E")
                isSelected = true
                if (singleChoice) {
                    binding.tvCheck.performClick()
                }
            }
        }
    }
}
