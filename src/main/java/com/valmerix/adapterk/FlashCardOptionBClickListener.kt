/*
 * Handles a tap on answer option B of a flash card row, taking typed constructor arguments instead
 * of the mode-switched ones used by the A and C listeners. Each click logs an analytics event. For
 * question type 1 it resets the other four options, grades B against the record's correctAnswer,
 * locks every option and shows any explanation. For any other type, null included, it toggles B
 * and keeps adapter.selectedOptions in step. The adapter supplies the fonts, context, row listener
 * and selection collection, while holder.binding holds the option views that are restyled.
 */
package com.valmerix.adapterk

import com.valmerix.R
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.valmerix.model.FlashCardSlidesRecord

/**
 * Because the parameters are typed, passing the wrong kind of holder or record is rejected at
 * compile time rather than failing at click time.
 */
class FlashCardOptionBClickListener(
    val adapter: FlashCardAdapter,
    val type: Int?,
    val holder: FlashCardAdapter.QuestionViewHolder,
    val flashCardSlideRecords: FlashCardSlidesRecord
) : View.OnClickListener {
    override fun onClick(it: View?) {
        adapter.analytics.logEvent("FlashCard_answer_option_click", null)

        val latoBlackFont = adapter.latoBlackFont
        val latoRegularFont = adapter.latoRegularFont
        val context = adapter.context
        val binding = holder.binding

        // A null type fails this test and is handled as multi-select, like any value other than 1.
        if (type != null && type == 1) {
            // Single-answer mode: deselect Option 1
            binding.optionAText.typeface =
                FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionA)
            binding.optionALabel.typeface = latoRegularFont
            // Labels A, C, D and E are grayed here. B's own label color is set in the branches
            // below.
            binding.optionALabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
            binding.optionCLabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
            binding.optionDLabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
            binding.optionELabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
            binding.optionA.isSelected = false

            // Deselect Option 3
            binding.optionCText.typeface =
                FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionC)
            binding.optionCLabel.typeface = latoRegularFont
            binding.optionC.isSelected = false

            // Deselect Option 4
            binding.optionDText.typeface =
                FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionD)
            binding.optionDLabel.typeface = latoRegularFont
            binding.optionD.isSelected = false

            // Deselect Option 5
            binding.optionEText.typeface =
                FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionE)
            binding.optionELabel.typeface = latoRegularFont
            binding.optionE.isSelected = false

            // Select Option 2
            if (!binding.optionB.isSelected) {
                if (adapter.listener != null) {
                    adapter.listener!!.onSlideSelected(holder.bindingAdapterPosition)
                }

                // Set font please
                binding.optionBText.typeface =
                    FlashCardAdapter.getQuestionTypeface(adapter, flashCardSlideRecords.optionB)
                binding.optionBLabel.typeface = latoBlackFont
                binding.optionBLabel.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
                binding.optionB.isSelected = true
                if (flashCardSlideRecords.correctAnswer == "b") {
                    binding.optionB.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.green_border_new,
                        null
                    )
                    binding.optionBText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_tickrightoption,
                        0
                    )
                    // disableOption receives the tapped letter and the correct letter, here both
                    // "b".
                    FlashCardAdapter.disableOption(binding, "b", "b")
                } else {
                    binding.optionBText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_tickwrongoption,
                        0
                    )

                    // Select Wrong Answer
                    binding.optionB.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.button_rounded_corner_red_new,
                        null
                    )
                    holder.highlightCorrectOption(flashCardSlideRecords.correctAnswer)
                    FlashCardAdapter.disableOption(
                        binding,
                        "b",
                        flashCardSlideRecords.correctAnswer.toString()
                    )
                }
                // With all five listeners cleared, no option on this row reacts to taps after the
                // first graded pick.
                binding.optionA.setOnClickListener(null)
                binding.optionB.setOnClickListener(null)
                binding.optionC.setOnClickListener(null)
                binding.optionD.setOnClickListener(null)
                binding.optionE.setOnClickListener(null)
                // A null or empty explanation hides answerContainer. Otherwise the letter and the
                // HTML explanation are shown.
                if (!TextUtils.isEmpty(flashCardSlideRecords.explanation)) {
                    binding.answerContainer.visibility = View.VISIBLE
                    binding.llAnswer.visibility = View.VISIBLE
                    binding.correctAnswerText.text = flashCardSlideRecords.correctAnswer
                    // Images get a max-width of 100% so that they fit the WebView before the HTML
                    // is wrapped for display.
                    val lightBackgroundWrapper = FlashCardAdapter.wrapHtmlDialogBackground(
                        adapter,
                        flashCardSlideRecords.explanation
                            ?.replace("<img ", "<img style=\"max-width: 100%\" ")
                            ?.replace("\"".toRegex(), "\"")
                    )
                    binding.answerWebView.loadDataWithBaseURL(
                        "",
                        lightBackgroundWrapper,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                } else {
                    binding.answerContainer.visibility = View.GONE
                }
            } else {
                // Tapping an already selected B in single mode reports the tap and restores the
                // unselected fonts. It does not grade the answer or remove any listeners.
                if (adapter.listener != null) {
                    adapter.listener!!.onSlideSelected(holder.bindingAdapterPosition)
                }

                // Set font please
                binding.optionBText.typeface =
                    FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionB)
                binding.optionBLabel.typeface = latoRegularFont
                binding.optionBLabel.typeface = latoRegularFont
                binding.optionB.isSelected = false
            }
        } else {
            // Multi-select mode: toggle this option and track it
            if (!binding.optionB.isSelected) {
                if (adapter.listener != null) {
                    adapter.listener!!.onSlideSelected(holder.bindingAdapterPosition)
                }

                // Set font please
                binding.optionBText.typeface =
                    FlashCardAdapter.getQuestionTypeface(adapter, flashCardSlideRecords.optionB)
                binding.optionBLabel.typeface = latoBlackFont
                binding.optionBLabel.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
                binding.optionB.isSelected = true
                // Each selection adds "b" and each deselection removes it. When selectedOptions is
                // null the safe calls skip the bookkeeping and only the view changes.
                adapter.selectedOptions?.add("b")
            } else {
                if (adapter.listener != null) {
                    adapter.listener!!.onSlideSelected(holder.bindingAdapterPosition)
                }

                // Set font please
                binding.optionBText.typeface =
                    FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionB)
                binding.optionBLabel.typeface = latoRegularFont
                binding.optionBLabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
                binding.optionB.isSelected = false
                adapter.selectedOptions?.remove("b")
            }
        }
    }
}
