package com.valmerix.util

import android.graphics.Typeface
import android.view.View
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.datamodels.QuizQuestion

/**
 * "Check" in the practice question dialog: the given answer is compared with the correct one
 * (letters in any order, typed answers ignoring case and spaces). The chosen options turn green
 * when right and red when wrong, the correct answer shows, and the dialog waits for "Okay".
 */
class SubmitAnswerListener(
    private val quizItem: QuizQuestion,
    private val binding: DialogAttemptTestBinding,
    private val green: Int,
    private val red: Int,
    private val boldTypeface: Typeface,
    private val backgroundResId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val given = normalize(quizItem.answersJoined)
        if (given.isEmpty()) {
            return
        }
        val correct = given == normalize(quizItem.answer)
        val color = if (correct) green else red
        val options = mapOf(
            "A" to binding.llOptionALayout, "B" to binding.llOptionBLayout, "C" to binding.llOptionCLayout,
            "D" to binding.llOptionDLayout, "E" to binding.llOptionELayout
        )
        for ((letter, layout) in options) {
            layout.isClickable = false
            if (layout.isSelected && given.contains(letter)) {
                layout.setBackgroundColor(color)
            } else {
                layout.setBackgroundResource(backgroundResId)
            }
        }
        binding.etAnswer.isEnabled = false
        binding.etAnswer.setTextColor(color)
        binding.tvCheck.visibility = View.GONE
        binding.cvSkip.visibility = View.GONE
        binding.tvCorrectAnswer.setTypeface(boldTypeface)
        binding.tvCorrectAnswer.setTextColor(if (correct) green else red)
        binding.tvCorrectAnswer.visibility = View.VISIBLE
        binding.tvOkayGotIt.visibility = View.VISIBLE
    }

    /** Upper case, without spaces, with any comma-separated parts sorted. */
    private fun normalize(answer: String?): String {
        if (answer == null) return ""
        return answer.uppercase().replace(" ", "").split(",").filter { it.isNotEmpty() }.sorted().joinToString(",")
    }
}
