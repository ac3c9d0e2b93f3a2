/*
 * Handles a tap on answer option A of a flash card row when mode is 0, and the confirm tap of an
 * exam-date bottom sheet for any other mode; the untyped constructor arguments are cast to match
 * the mode. In mode 0 the owner is the FlashCardAdapter, arg1 is the question type, arg2 is the
 * row's view holder and arg3 is the slide record. The click restyles the five option rows in
 * holder.binding and reports the row position to the adapter's listener. It then either grades the
 * pick once or toggles it in adapter.selectedOptions. In any other mode the owner is a
 * LearnFragmentNew, arg1 is its date-sheet binding, arg2 is a shared date holder and arg3 is the
 * sheet dialog; the click stores the exam name and date and closes the sheet.
 */
package com.valmerix.adapterk

import com.valmerix.R
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.compose.animation.core.m0
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.valmerix.databinding.ListItemBinding2
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.model.FlashCardSlidesRecord
import com.google.android.material.bottomsheet.BottomSheetDialog

class FlashCardOptionAClickListener(
    val owner: Any,
    val arg1: Any?,
    val arg2: Any,
    val arg3: Any,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(it: View?) {
        when (mode) {
            // Case 0 — from FlashCardAdapter
            0 -> {
                // These casts run on each click, not at construction, so a listener built with
                // mode 0 and arguments of other types fails with ClassCastException only when the
                // option is tapped.
                val adapter = owner as FlashCardAdapter
                val holder = arg2 as FlashCardAdapter.QuestionViewHolder
                val flashCardSlideRecords = arg3 as FlashCardSlidesRecord
                adapter.analytics.logEvent("FlashCard_answer_option_click", null)

                val latoBlackFont = adapter.latoBlackFont
                val latoRegularFont = adapter.latoRegularFont
                // arg1 may be null. Null, or any value other than 1, falls through to the
                // multi-select branch below.
                val type = arg1 as Int?
                val context = adapter.context
                val binding = holder.binding

                // Type 1 means one graded answer. Every other option is reset to its unselected
                // typeface and a gray label before A is handled, so at most one option looks
                // chosen.
                if (type == 1) {
                    // Single-answer mode: deselect the other options
                    binding.optionBText.typeface =
                        FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionB)
                    binding.optionBLabel.typeface = latoRegularFont
                    binding.optionB.isSelected = false
                    binding.optionBLabel.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.gray)
                    )
                    binding.optionCLabel.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.gray)
                    )
                    binding.optionDLabel.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.gray)
                    )
                    binding.optionELabel.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.gray)
                    )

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

                    // Select Option 1
                    if (binding.optionA.isSelected) {
                        // Both branches report the tap with the row's current
                        // bindingAdapterPosition, whether A is being selected or cleared.
                        if (adapter.listener != null) {
                            adapter.listener!!.onSlideSelected(holder.bindingAdapterPosition)
                        }

                        // Set font please
                        binding.optionAText.typeface =
                            FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionA)
                        binding.optionALabel.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.gray)
                        )
                        binding.optionALabel.typeface = latoRegularFont
                        binding.optionA.isSelected = false
                    } else {
                        if (adapter.listener != null) {
                            adapter.listener!!.onSlideSelected(holder.bindingAdapterPosition)
                        }

                        // Set font please
                        binding.optionAText.typeface =
                            FlashCardAdapter.getQuestionTypeface(adapter, flashCardSlideRecords.optionA)
                        // Together with getQuestionTypeface above, the black label font and
                        // pure_black color form the selected look. Deselecting uses
                        // getOptionTypeface, latoRegularFont and gray instead.
                        binding.optionALabel.typeface = latoBlackFont
                        binding.optionALabel.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.pure_black)
                        )
                        binding.optionA.isSelected = true
                        // Grading compares the record's correctAnswer with the lowercase letter
                        // "a". For example, a correctAnswer of "a" gives the green border and
                        // right tick. A correctAnswer of "c" gives A a red border and wrong tick
                        // and lets highlightCorrectOption mark C.
                        if (flashCardSlideRecords.correctAnswer == "a") {
                            binding.optionA.background =
                                ResourcesCompat.getDrawable(
                                    context.resources,
                                    R.drawable.green_border_new,
                                    null
                                )
                            binding.optionAText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_tickrightoption,
                                0
                            )
                            // disableOption receives the tapped letter and the correct letter. On
                            // a right answer both are "a".
                            FlashCardAdapter.disableOption(binding, "a", "a")
                        } else {
                            binding.optionAText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_tickwrongoption,
                                0
                            )

                            // Select Wrong Answer
                            binding.optionA.background =
                                ResourcesCompat.getDrawable(
                                    context.resources,
                                    R.drawable.button_rounded_corner_red_new,
                                    null
                                )
                            holder.highlightCorrectOption(flashCardSlideRecords.correctAnswer)
                            FlashCardAdapter.disableOption(
                                binding,
                                "a",
                                flashCardSlideRecords.correctAnswer.toString()
                            )
                        }
                        // Clearing all five click listeners locks the question after the first
                        // graded pick. Later taps on any option, A included, do nothing until the
                        // row gets new listeners.
                        binding.optionA.setOnClickListener(null)
                        binding.optionB.setOnClickListener(null)
                        binding.optionC.setOnClickListener(null)
                        binding.optionD.setOnClickListener(null)
                        binding.optionE.setOnClickListener(null)
                        // TextUtils.isEmpty treats null and "" alike. In both cases
                        // answerContainer is hidden instead of showing the explanation.
                        if (!TextUtils.isEmpty(flashCardSlideRecords.explanation)) {
                            binding.answerContainer.visibility = View.VISIBLE
                            binding.llAnswer.visibility = View.VISIBLE
                            // The panel shows the stored correctAnswer value as it is, such as
                            // "a", not the text of that option.
                            binding.correctAnswerText.text = flashCardSlideRecords.correctAnswer
                            // Each "<img " gets a max-width of 100% so that images in the
                            // explanation shrink to the WebView's width. The result is then
                            // wrapped by wrapHtmlDialogBackground before it is loaded.
                            val lightBackgroundWrapper = FlashCardAdapter.wrapHtmlDialogBackground(
                                adapter,
                                flashCardSlideRecords.explanation
                                    ?.replace("<img ", "<img style=\"max-width: 100%\" ")
                                    ?.replace("\"".toRegex(), "\"")
                            )
                            // The wrapped HTML is rendered from a string with UTF-8 encoding, an
                            // empty base URL and an empty history URL.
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
                    }
                } else {
                    // Multi-select mode: toggle this option and track it
                    if (binding.optionA.isSelected) {
                        // Multi-select taps never grade or lock the question. They only flip A's
                        // look and keep adapter.selectedOptions in step, so tapping A twice adds
                        // "a" and then removes it.
                        if (adapter.listener != null) {
                            adapter.listener!!.onSlideSelected(holder.bindingAdapterPosition)
                        }

                        // Set font please
                        binding.optionAText.typeface =
                            FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionA)
                        binding.optionALabel.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.gray)
                        )
                        binding.optionALabel.typeface = latoRegularFont
                        binding.optionA.isSelected = false
                        // selectedOptions is nullable. When it is null the view still toggles but
                        // nothing is recorded.
                        adapter.selectedOptions?.remove("a")
                    } else {
                        if (adapter.listener != null) {
                            adapter.listener!!.onSlideSelected(holder.bindingAdapterPosition)
                        }

                        // Set font please
                        binding.optionAText.typeface =
                            FlashCardAdapter.getQuestionTypeface(adapter, flashCardSlideRecords.optionA)
                        binding.optionALabel.typeface = latoBlackFont
                        binding.optionALabel.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.pure_black)
                        )
                        binding.optionA.isSelected = true
                        adapter.selectedOptions?.add("a")
                    }
                }
            }
            else -> {
                // Exam-date branch: the owner is the fragment, arg1 is the sheet's binding, arg2
                // is a Ref.ObjectRef whose element holds the picked date, and arg3 is the sheet
                // being shown.
                val activity = owner as LearnFragmentNew
                val examDateBinding = arg1 as ListItemBinding2
                // ObjectRef is a mutable box, so element is read at click time. It yields whatever
                // date string was last written into it, not the value it held when the listener
                // was built.
                val selectedDate = arg2 as kotlin.jvm.internal.Ref.ObjectRef<String>
                val btd = arg3 as BottomSheetDialog
                activity.learnViewModel.firebaseAnalytics.logEvent("Learn_exam_date_set", null)

                // The check is made on the title text, not on selectedDate. A non-empty title
                // leads to saving the exam name under EXAMNAME and the date under EXAMDATE; an
                // empty one only shows a toast and leaves the sheet open.
                if (examDateBinding.titleText.text.isNotEmpty()) {
                    // 1. Save Exam Name
                    m0.l(activity).putString(
                        "EXAMNAME",
                        activity.learnViewModel.catNameEnrolled + " exam"
                    ).apply()

                    // 2. Save Exam Date
                    activity.learnViewModel.defaultPreferences.edit().putString(
                        "EXAMDATE",
                        selectedDate.element
                    ).apply()

                    // 3. UI Updates
                    btd.dismiss()
                    // By this point EXAMNAME holds the enrolled category name plus " exam"
                    // (catNameEnrolled "Biology" gives "Biology exam"), and EXAMDATE holds
                    // selectedDate.element. The sheet is dismissed before the toast appears.
                    Toast.makeText(
                        activity.requireActivity(),
                        "Countdown set! Your exam date has been saved.",
                        Toast.LENGTH_LONG
                    ).show()
                    // Hiding setExamDateLayout removes the set-date prompt from the fragment once
                    // a date has been stored.
                    activity.binding.setExamDateLayout
                        .visibility = View.GONE
                } else {
                    // Nothing is written on this path; the user can pick a date and tap again.
                    Toast.makeText(
                        activity.requireActivity(),
                        "Please select a date",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
