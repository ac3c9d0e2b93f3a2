/*
 * Handles a click in one of two ways, chosen by actionType. For 0, it toggles option D on a
 * flashcard question. Any qType other than 1, including null, only flips D's styling and adds or
 * removes "d" in the adapter's userAnswers. qType 1 clears A, B, C and E first; selecting D then
 * grades it against the slide's answer, locks every option and shows the explanation. Any other
 * actionType opens a date picker that starts on today, and ExamDateSetListener takes the picked
 * date together with the fragment, the binding, the bottom sheet and the shared date holder.
 */
package com.valmerix.adapterk

import com.valmerix.R
import android.app.DatePickerDialog
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valmerix.databinding.ListItemBinding2
import com.valmerix.fragment.ExamDateSetListener
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.model.FlashCardSlidesRecord
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * The four constructor values are untyped and are cast inside each branch, so they must match what
 * that actionType expects, or onClick throws ClassCastException.
 */
class ActionClickListener(
    private val owner: Any?, // adapter or fragment
    private val extra: Serializable?, // option type or selected date
    private val holder: Any?, // holder or binding
    private val payload: Any?, // slide record or dialog
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val adapter = owner as FlashCardAdapter
                val holder = this.holder as FlashCardAdapter.QuestionViewHolder
                val flashCardSlideRecords = payload as FlashCardSlidesRecord

                val context = adapter.context
                val latoBlack = adapter.latoBlackFont
                val latoRegular = adapter.latoRegularFont
                // A null here is not equal to 1, so it takes the toggle path below.
                val qType = extra as Int?

                adapter.analytics.logEvent("FlashCard_answer_option_click", null)
                val binding = holder.binding
                // On this path the other options keep their state, and the slide listener is told
                // about every tap, whether it selects or unselects D.
                if (qType != 1) {
                    // Unselecting restores the option font and the gray label. The safe call on
                    // userAnswers means nothing is recorded when that collection is null.
                    if (binding.llOptionD.isSelected) {
                        adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)
                        binding.tvOptionD.typeface = FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionD)
                        binding.tvLabelD.typeface = latoRegular
                        binding.tvLabelD.setTextColor(ContextCompat.getColor(context, R.color.gray))
                        binding.llOptionD.isSelected = false
                        adapter.userAnswers?.remove("d")
                    } else {
                        adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)
                        binding.tvOptionD.typeface = FlashCardAdapter.getQuestionTypeface(adapter, flashCardSlideRecords.optionD)
                        binding.tvLabelD.typeface = latoBlack
                        binding.tvLabelD.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
                        binding.llOptionD.isSelected = true
                        adapter.userAnswers?.add("d")
                    }
                } else {
                    // Resetting the four other options first leaves D as the only option that can
                    // look selected once this tap is handled.
                    binding.tvOptionA.typeface = FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionA)
                    binding.tvLabelA.typeface = latoRegular
                    binding.llOptionA.isSelected = false
                    binding.tvOptionB.typeface = FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionB)
                    binding.tvLabelB.typeface = latoRegular
                    binding.llOptionB.isSelected = false
                    binding.tvOptionC.typeface = FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionC)
                    binding.tvLabelC.typeface = latoRegular
                    binding.llOptionC.isSelected = false
                    binding.tvOptionE.typeface = FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionE)
                    binding.tvLabelE.typeface = latoRegular
                    binding.llOptionE.isSelected = false
                    val gray = ContextCompat.getColor(context, R.color.gray)
                    binding.tvLabelA.setTextColor(gray)
                    binding.tvLabelC.setTextColor(gray)
                    binding.tvLabelB.setTextColor(gray)
                    binding.tvLabelE.setTextColor(gray)

                    // Tapping D when it is already selected just unstyles it and grades nothing.
                    if (binding.llOptionD.isSelected) {
                        adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)
                        binding.tvOptionD.typeface = FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionD)
                        binding.tvLabelD.typeface = latoRegular
                        binding.llOptionD.isSelected = false
                    } else {
                        adapter.listener?.onSlideSelected(holder.bindingAdapterPosition)
                        binding.tvOptionD.typeface = FlashCardAdapter.getQuestionTypeface(adapter, flashCardSlideRecords.optionD)
                        binding.tvLabelD.typeface = latoBlack
                        binding.tvLabelD.setTextColor(ContextCompat.getColor(context, R.color.pure_black))
                        binding.llOptionD.isSelected = true
                        // Grading compares against the stored answer letter. With answer "d", D
                        // gets the green border and tick. With answer "b", D turns red with the
                        // cross icon, the holder highlights B, and updateOptionLayouts receives
                        // ("d", "b").
                        if (flashCardSlideRecords.answer == "d") {
                            binding.llOptionD.background = ResourcesCompat.getDrawable(context.resources, R.drawable.green_border_new, null)
                            binding.tvOptionD.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tickrightoption, 0)
                            FlashCardAdapter.updateOptionLayouts(binding, "d", "d")
                        } else {
                            binding.tvOptionD.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tickwrongoption, 0)
                            binding.llOptionD.background = ResourcesCompat.getDrawable(context.resources, R.drawable.button_rounded_corner_red_new, null)
                            holder.highlightCorrectOption(flashCardSlideRecords.answer)
                            FlashCardAdapter.updateOptionLayouts(binding, "d", flashCardSlideRecords.answer.toString())
                        }
                        // Clearing all five listeners locks the question after one graded answer,
                        // so further taps do nothing until the listeners are set again.
                        binding.llOptionA.setOnClickListener(null)
                        binding.llOptionB.setOnClickListener(null)
                        binding.llOptionC.setOnClickListener(null)
                        binding.llOptionD.setOnClickListener(null)
                        binding.llOptionE.setOnClickListener(null)

                        // The answer row and the explanation appear only when the explanation text
                        // is non-empty. Otherwise the explanation block is hidden.
                        if (!TextUtils.isEmpty(flashCardSlideRecords.explanation)) {
                            binding.llExplanation.visibility = View.VISIBLE
                            binding.llAnswer.visibility = View.VISIBLE
                            binding.tvAnswer.text = flashCardSlideRecords.answer
                            val explanation = flashCardSlideRecords.explanation
                            // Limits inline images to the width of the web view
                            val explanationHtml = explanation?.replace("<img ", "<img style=\"max-width: 100%\" ")?.let {
                                Regex("\"").replace(it, "\"")
                            }
                            // The adapter wraps the adjusted HTML in its dialog background markup
                            // before it goes to the web view.
                            val formattedDesc = FlashCardAdapter.wrapHtmlDialogBackground(adapter, explanationHtml)
                            // The page is loaded as inline HTML with an empty base URL and history
                            // URL, and the content is declared as UTF-8.
                            binding.wvExplanation.loadDataWithBaseURL("", formattedDesc, "text/html; charset=utf-8", "UTF-8", "")
                        } else {
                            binding.llExplanation.visibility = View.GONE
                        }
                    }
                }
            }

            else -> {
                // Every actionType other than 0 lands here and needs a fragment, a
                // ListItemBinding2 and a BottomSheetDialog.
                val fragment = owner as LearnFragmentNew
                // The mutable reference lets the date listener write the chosen date back to
                // whoever holds this same object.
                val selectedDate = extra as Ref.ObjectRef<String>
                val examDateBinding = holder as ListItemBinding2
                val btd = payload as BottomSheetDialog

                // Calendar.MONTH counts from zero, which matches what DatePickerDialog expects, so
                // in March the picker receives 2 and opens on today's date.
                val currentDateTime = Calendar.getInstance()
                val startYear = currentDateTime.get(Calendar.YEAR)
                val startMonth = currentDateTime.get(Calendar.MONTH)
                val startDay = currentDateTime.get(Calendar.DAY_OF_MONTH)

                val dialogView = DatePickerDialog(
                    fragment.requireActivity(),
                    ExamDateSetListener(selectedDate, fragment, examDateBinding, btd),
                    startYear,
                    startMonth,
                    startDay
                )
                dialogView.show()
            }
        }
    }
}
