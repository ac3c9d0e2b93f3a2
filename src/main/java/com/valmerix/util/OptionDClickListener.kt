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
    override fun onClick(v: View?) =
        toggleOption(singleChoice, quizItem, binding, backgroundResId, binding.llOptionDLayout, "D")
}

/** Toggles one option of the practice question dialog and its answer, as OptionD/EClickListener do. */
internal fun toggleOption(
    singleChoice: Boolean,
    quizItem: QuizQuestion,
    binding: DialogAttemptTestBinding,
    backgroundResId: Int,
    layout: View,
    answer: String
) {
    FirebaseAnalytics.getInstance(AppDialogs.appContext).logEvent("VidScr_practice_ans_options_click", null)
    if (singleChoice) {
        quizItem.clearAnswers()
        for (option in listOf(binding.llOptionALayout, binding.llOptionBLayout, binding.llOptionCLayout,
            binding.llOptionDLayout, binding.llOptionELayout)) {
            if (option !== layout) {
                option.isSelected = false
                option.setBackgroundResource(backgroundResId)
            }
        }
    }
    layout.apply {
        if (isSelected) {
            quizItem.removeAnswer(answer)
            setBackgroundResource(backgroundResId)
            isSelected = false
        } else {
            quizItem.addAnswer(answer)
            isSelected = true
            if (singleChoice) {
                binding.tvCheck.performClick()
            }
        }
    }
}
