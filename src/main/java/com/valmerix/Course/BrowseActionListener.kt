package com.valmerix.Course

import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.valmerix.model.FlashCardSlidesRecord
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Submit buttons by kind: 3 is a flash card's Check (multiple answers), which marks the correct
 * options; 4 is the document feedback sheet's submit, which sends the written feedback.
 */
class BrowseActionListener(
    private val first: Any?,
    private val second: Any,
    private val third: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> {
                val holder = second as FlashCardAdapter.QuestionViewHolder
                val record = third as FlashCardSlidesRecord
                holder.highlightMultipleAnswers(record.correctAnswer)
                v?.let { FirebaseAnalytics.getInstance(it.context).logEvent("FlashCard_check_answer_click", null) }
                v?.visibility = View.GONE
            }
            else -> {
                val binding = second as BottomPdfFeedbackDialogBinding
                val activity = third as DocViewerActivity
                val feedback = binding.commentEditText.text.toString().trim()
                if (feedback.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.please_give_feedback), Toast.LENGTH_SHORT).show()
                    return
                }
                activity.apiCallForRating(binding.commentEditText, feedback, false)
                (first as BottomSheetDialog?)?.dismiss()
            }
        }
    }
}
