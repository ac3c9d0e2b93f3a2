package com.valmerix.util

import android.view.View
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
    override fun onClick(v: View?) =
        toggleOption(singleChoice, quizItem, binding, backgroundResId, binding.llOptionELayout, "E")
}
