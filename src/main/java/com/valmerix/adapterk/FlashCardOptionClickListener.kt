/*
 * Handles a tap on option E of the flash-card question shown by holder. It logs an analytics
 * event, then takes one of two paths chosen by optionType. For any value but 1, it toggles E
 * alone, switching its text typeface, label typeface and label colour, and adds or removes "e" in
 * adapter.userAnswers. For 1, it clears options A to D. Then, if E was not yet chosen, it marks E
 * green or red against correctAnswer, updates the option layouts, removes every option's click
 * listener and shows the solution if there is one.
 */
package com.valmerix.adapterk

import com.valmerix.R
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valmerix.model.FlashCardSlidesRecord

class FlashCardOptionClickListener(
    private val adapter: FlashCardAdapter,
    private val optionType: Int?,
    private val holder: FlashCardAdapter.QuestionViewHolder,
    private val flashCardSlideRecords: FlashCardSlidesRecord
) : View.OnClickListener {

    /**
     * The event is logged before any state is checked, so every tap is counted, including taps
     * that deselect.
     */
    override fun onClick(v: View?) {
        adapter.analytics.logEvent(
            "FlashCard_answer_option_click", null
        )

        val latoBlack = adapter.latoBlackFont
        val latoRegular = adapter.latoRegularFont

        when {
            // A null optionType takes this path, as does any value other than 1.
            optionType == null || optionType != 1 -> {
                // Toggle option E and keep the selected answers in sync
                with(holder.binding) {
                    val answerOption = optionELayout
                    val selectedAnswers = adapter.userAnswers
                    // The layout's isSelected flag is the only record of E's state. When
                    // userAnswers is null, the view still toggles but no answer is stored.
                    if (answerOption.isSelected) {
                        // onSlideSelected runs in both branches with bindingAdapterPosition, which
                        // is the holder's position at click time.
                        adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)
                        optionEText.typeface =
                            adapter.getOptionTypeface(flashCardSlideRecords.optionE)
                        optionELabel.typeface = latoRegular
                        optionELabel.setTextColor(
                            ContextCompat.getColor(
                                adapter.context,
                                R.color.gray
                            )
                        )
                        answerOption.isSelected = false
                        selectedAnswers?.remove("e")
                    } else {
                        adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)
                        optionEText.typeface =
                            adapter.getQuestionTypeface(flashCardSlideRecords.optionE)
                        optionELabel.typeface = latoBlack
                        optionELabel.setTextColor(
                            ContextCompat.getColor(
                                adapter.context,
                                R.color.pure_black
                            )
                        )
                        answerOption.isSelected = true
                        selectedAnswers?.add("e")
                    }
                }
            }

            else -> {
                // Clear the other options, then check option E against the correct answer
                with(holder.binding) {
                    // Options A to D are reset to their unselected look first, so after this tap
                    // only E can appear chosen.
                    optionAText.typeface =
                        adapter.getOptionTypeface(
                            flashCardSlideRecords.optionA
                        )
                    optionALabel.typeface = latoRegular
                    optionALayout.isSelected = false
                    optionBText.typeface =
                        adapter.getOptionTypeface(
                            flashCardSlideRecords.optionB
                        )
                    optionBLabel.typeface = latoRegular
                    optionBLayout.isSelected = false
                    optionCText.typeface =
                        adapter.getOptionTypeface(
                            flashCardSlideRecords.optionC
                        )
                    optionCLabel.typeface = latoRegular
                    optionCLayout.isSelected = false
                    optionDText.typeface =
                        adapter.getOptionTypeface(
                            flashCardSlideRecords.optionD
                        )
                    optionDLabel.typeface = latoRegular
                    optionDLayout.isSelected = false

                    // The labels of A to D are grayed separately from their typefaces. E's label
                    // colour is set only when E becomes selected.
                    optionALabel.setTextColor(
                        ContextCompat.getColor(
                            adapter.context,
                            R.color.gray
                        )
                    )
                    optionCLabel.setTextColor(
                        ContextCompat.getColor(
                            adapter.context,
                            R.color.gray
                        )
                    )
                    optionDLabel.setTextColor(
                        ContextCompat.getColor(
                            adapter.context,
                            R.color.gray
                        )
                    )
                    optionBLabel.setTextColor(
                        ContextCompat.getColor(
                            adapter.context,
                            R.color.gray
                        )
                    )
                    val optionTF = optionELayout
                    // If E was already selected, the tap only unselects it and nothing is graded.
                    if (optionTF.isSelected) {
                        adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)
                        optionEText.typeface =
                            adapter.getOptionTypeface(flashCardSlideRecords.optionE)
                        optionELabel.typeface = latoRegular
                        optionTF.isSelected = false
                    } else {
                        adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)
                        optionEText.typeface =
                            adapter.getQuestionTypeface(flashCardSlideRecords.optionE)
                        optionELabel.typeface = latoBlack
                        optionELabel.setTextColor(
                            ContextCompat.getColor(
                                adapter.context,
                                R.color.pure_black
                            )
                        )
                        optionTF.isSelected = true

                        // The comparison is exact and case-sensitive, so correctAnswer must hold
                        // the lowercase letter for a right answer to be recognised.
                        if (flashCardSlideRecords.correctAnswer == "e") {
                            optionTF.background =
                                ResourcesCompat.getDrawable(
                                    adapter.context.resources,
                                    R.drawable.green_border_new,
                                    null
                                )
                            optionEText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_tickrightoption,
                                0
                            )
                            // The chosen letter is passed first and the correct letter second;
                            // both are "e" here.
                            FlashCardAdapter.updateOptionLayouts(
                                this,
                                "e",
                                "e"
                            )
                        } else {
                            optionEText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_tickwrongoption,
                                0
                            )
                            optionTF.background =
                                ResourcesCompat.getDrawable(
                                    adapter.context.resources,
                                    R.drawable.button_rounded_corner_red_new,
                                    null
                                )
                            // On a wrong answer, the right option is also highlighted, so the card
                            // shows both the red choice and the correct one.
                            holder.highlightCorrectOption(flashCardSlideRecords.correctAnswer)
                            // A null correctAnswer becomes the string "null" through toString().
                            FlashCardAdapter.updateOptionLayouts(
                                this,
                                "e",
                                flashCardSlideRecords.correctAnswer.toString()
                            )
                        }

                        // Removing all five listeners locks the card once an answer is graded, and
                        // later taps do nothing until new listeners are set.
                        optionALayout.setOnClickListener(null)
                        optionBLayout.setOnClickListener(null)
                        optionCLayout.setOnClickListener(null)
                        optionDLayout.setOnClickListener(null)
                        optionELayout.setOnClickListener(null)
                        // TextUtils.isEmpty treats null as empty. When there is no solution, only
                        // llSolution is hidden, and llAnswer keeps whatever visibility it had.
                        if (!TextUtils.isEmpty(flashCardSlideRecords.solution)) {
                            llSolution.visibility = View.VISIBLE
                            llAnswer.visibility = View.VISIBLE
                            // answerText shows the raw correctAnswer value, such as e.
                            answerText.text = (flashCardSlideRecords.correctAnswer)
                        } else {
                            llSolution.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
