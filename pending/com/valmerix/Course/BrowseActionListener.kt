package com.valmerix.Course

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.R
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.valmerix.model.FlashCardSlidesRecord

/**
 * Submit buttons. kind 3: a flash card question's check button (adapter, holder, record) marks the
 * answers; kind 4: the document feedback sheet's submit (dialog, binding, viewer) sends the rating
 * with its comment.
 */
class BrowseActionListener(private val a: Any, private val b: Any, private val c: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> {
                val adapter = a as FlashCardAdapter
                val holder = b as FlashCardAdapter.QuestionViewHolder
                val record = c as FlashCardSlidesRecord
                val binding = holder.binding
                adapter.analytics.logEvent("FlashCard_check_click", null)
                adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)
                if (binding.etAnswer.visibility == View.VISIBLE) {
                    // A typed answer counts when it matches, ignoring case and outer spaces.
                    val right = binding.etAnswer.text.toString().trim().equals(record.correctAnswer?.trim() ?: "", true)
                    binding.etAnswer.setBackgroundResource(if (right) R.drawable.green_border_new else R.drawable.button_rounded_corner_red_new)
                    binding.etAnswer.isEnabled = false
                } else {
                    holder.highlightMultipleAnswers(record.correctAnswer)
                }
                binding.llAnswer.visibility = View.VISIBLE
                binding.correctAnswerText.text = record.correctAnswer
                binding.btnCheck.isEnabled = false
            }

            else -> {
                val dialog = a as BottomSheetDialog
                val binding = b as BottomPdfFeedbackDialogBinding
                val activity = c as DocViewerActivity
                activity.apiCallForRating(binding.commentEditText, binding.commentEditText.text.toString().trim(), true)
                dialog.dismiss()
            }
        }
    }
}
