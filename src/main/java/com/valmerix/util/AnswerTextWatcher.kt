package com.valmerix.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.datamodels.QuizQuestion

/**
 * A typed answer of the practice question dialog: the typed text is the question's answer, and
 * the check button shows while there is one.
 */
class AnswerTextWatcher(
    private val quizItem: QuizQuestion,
    private val binding: DialogAttemptTestBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val answer = s?.toString()?.trim().orEmpty()
        if (answer.isEmpty()) {
            quizItem.clearAnswers()
            binding.tvCheck.visibility = View.GONE
        } else {
            quizItem.replaceAnswer(answer)
            binding.tvCheck.visibility = View.VISIBLE
        }
    }
}
