/*
 * Handles a tap on answer option C of a flash card row when mode is 0, and the submit tap of a
 * course rating sheet for any other mode, casting the untyped arguments to match. The flash card
 * path works like the other option listeners. It logs the click and reports the row position to
 * the adapter's listener. In single-answer mode (type 1) it grades C once, locks all five options
 * and shows the explanation; otherwise it toggles C in adapter.selectedOptions. The rating path
 * reads CommonUtil.rating and the sheet's comment box, passes the comment to a RatingCallback and
 * dismisses the sheet once the comment rule is met.
 */
package com.valmerix.adapterk

import com.valmerix.R
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.valmerix.Course.callbacks.RatingCallback
import com.valmerix.databinding.RatingBinding
import com.valmerix.model.FlashCardSlidesRecord
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

class FlashCardOptionCClickListener(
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
                // The casts happen inside onClick, so a mode that does not match the argument
                // types throws ClassCastException on the first tap, not when the listener is
                // created.
                val adapter = owner as FlashCardAdapter
                val holder = arg2 as FlashCardAdapter.QuestionViewHolder
                val flashCardSlideRecords = arg3 as FlashCardSlidesRecord
                adapter.analytics.logEvent("FlashCard_answer_option_click", null)

                val latoBlackFont = adapter.latoBlackFont
                val latoRegularFont = adapter.latoRegularFont
                // arg1 may be null. Null and any value other than 1 take the multi-select branch.
                val type = arg1 as Int?
                val context = adapter.context
                val binding = holder.binding

                // Single-answer mode: A, B, D and E are reset to the unselected typeface and gray
                // labels before C is handled, so only C can end up highlighted.
                if (type != null && type == 1) {
                    // Single-answer mode: deselect Option 1
                    binding.optionAText.typeface =
                        FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionA)
                    binding.optionALabel.typeface = latoRegularFont
                    binding.optionA.isSelected = false

                    // Deselect Option 2
                    binding.optionBText.typeface =
                        FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionB)
                    binding.optionBLabel.typeface = latoRegularFont
                    binding.optionB.isSelected = false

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

                    binding.optionALabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray
                        )
                    )
                    binding.optionBLabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray
                        )
                    )
                    binding.optionDLabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray
                        )
                    )
                    binding.optionELabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray
                        )
                    )

                    // Select Option 3
                    if (binding.optionC.isSelected) {
                        // This path runs when C is already selected. The tap is reported, C
                        // returns to the unselected fonts and isSelected is cleared, with no
                        // grading.
                        if (adapter.listener != null) {
                            adapter.listener!!.onSlideSelected(holder.bindingAdapterPosition)
                        }

                        // Set font please
                        binding.optionCText.typeface =
                            FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionC)
                        binding.optionCLabel.typeface = latoRegularFont
                        binding.optionC.isSelected = false
                    } else {
                        if (adapter.listener != null) {
                            adapter.listener!!.onSlideSelected(holder.bindingAdapterPosition)
                        }

                        // Set font please
                        binding.optionCText.typeface =
                            FlashCardAdapter.getQuestionTypeface(adapter, flashCardSlideRecords.optionC)
                        binding.optionCLabel.typeface = latoBlackFont
                        binding.optionCLabel.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.pure_black
                            )
                        )
                        binding.optionC.isSelected = true

                        // The record's correctAnswer is compared with the lowercase letter "c".
                        // For example, "c" gives a green border and right tick, while "a" gives C
                        // a red border and wrong tick and lets highlightCorrectOption mark A.
                        if (flashCardSlideRecords.correctAnswer == "c") {
                            binding.optionC.background = ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.green_border_new,
                                null
                            )
                            binding.optionCText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_tickrightoption,
                                0
                            )
                            // disableOption receives the tapped letter and the correct letter,
                            // both "c" on a right answer.
                            FlashCardAdapter.disableOption(binding, "c", "c")
                        } else {
                            binding.optionCText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_tickwrongoption,
                                0
                            )

                            // Select Wrong Answer
                            binding.optionC.background = ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.button_rounded_corner_red_new,
                                null
                            )
                            // highlightCorrectOption receives the raw correctAnswer value, so that
                            // option can be marked alongside the red one.
                            holder.highlightCorrectOption(flashCardSlideRecords.correctAnswer)
                            FlashCardAdapter.disableOption(
                                binding,
                                "c",
                                flashCardSlideRecords.correctAnswer.toString()
                            )
                        }
                        // Clearing every option's listener makes the first graded pick final for
                        // this row until new listeners are set.
                        binding.optionA.setOnClickListener(null)
                        binding.optionB.setOnClickListener(null)
                        binding.optionC.setOnClickListener(null)
                        binding.optionD.setOnClickListener(null)
                        binding.optionE.setOnClickListener(null)
                        // A null or empty explanation hides answerContainer. A non-empty one shows
                        // the correct letter and the rendered HTML.
                        if (!TextUtils.isEmpty(flashCardSlideRecords.explanation)) {
                            binding.answerContainer.visibility = View.VISIBLE
                            binding.llAnswer.visibility = View.VISIBLE
                            binding.correctAnswerText.text = flashCardSlideRecords.correctAnswer
                            // Each "<img " gets a max-width of 100% so that pictures in the
                            // explanation scale down to the WebView's width.
                            val lightBackgroundWrapper =
                                FlashCardAdapter.wrapHtmlDialogBackground(
                                    adapter,
                                    flashCardSlideRecords.explanation
                                        ?.replace(
                                            "<img ",
                                            "<img style=\"max-width: 100%\" "
                                        )
                                        ?.replace("\"".toRegex(), "\"")
                                )
                            // The HTML string is loaded directly with UTF-8 encoding and empty
                            // base and history URLs.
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
                    if (binding.optionC.isSelected) {
                        // Multi-select: a tap on a selected C clears it and removes "c"; a tap on
                        // an unselected C selects it and adds "c". No grading or locking happens.
                        if (adapter.listener != null) {
                            adapter.listener!!.onSlideSelected(holder.bindingAdapterPosition)
                        }

                        // Set font please
                        binding.optionCText.typeface =
                            FlashCardAdapter.getOptionTypeface(adapter, flashCardSlideRecords.optionC)
                        binding.optionCLabel.typeface = latoRegularFont
                        binding.optionCLabel.setTextColor(ContextCompat.getColor(context, R.color.gray))
                        binding.optionC.isSelected = false
                        // selectedOptions is nullable. If it is null the view still toggles but no
                        // choice is tracked.
                        adapter.selectedOptions?.remove("c")
                    } else {
                        if (adapter.listener != null) {
                            adapter.listener!!.onSlideSelected(holder.bindingAdapterPosition)
                        }

                        // Set font please
                        binding.optionCText.typeface =
                            FlashCardAdapter.getQuestionTypeface(adapter, flashCardSlideRecords.optionC)
                        binding.optionCLabel.typeface = latoBlackFont
                        binding.optionCLabel.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.pure_black
                            )
                        )
                        binding.optionC.isSelected = true
                        adapter.selectedOptions?.add("c")
                    }
                }
            }
            else -> {
                // Rating branch: the owner is the hosting Activity, arg1 receives the comment,
                // arg2 is the sheet's binding with the comment box, and arg3 is the sheet to
                // close.
                val mActivity = owner as Activity
                val ratingCallback = arg1 as RatingCallback
                val ratingBinding = arg2 as RatingBinding
                val bottomSheetDialog = arg3 as BottomSheetDialog
                // The event is logged before validation, so it counts every submit tap, including
                // ones rejected as too short.
                FirebaseAnalytics.getInstance(mActivity).logEvent(
                    "CourseScr_feedback_submit_click", null
                )
                // A rating of 4.0 or higher skips the comment check entirely; the text is
                // submitted as typed, even when empty.
                if (CommonUtil.rating >= 4.0f) {
                    ratingCallback.onCommentSubmitted(ratingBinding.commentInput.text.toString())
                    bottomSheetDialog.dismiss()
                } else if (TextUtils.isEmpty(
                        ratingBinding.commentInput.text?.toString()?.trim()
                    ) || ratingBinding.commentInput.text
                        .toString().length < 10
                ) {
                    // Below 4.0 the comment must contain non-whitespace text and be at least 10
                    // characters, counted before trimming. For example, "   hello  " (3 spaces, 5
                    // letters, 2 spaces) has length 10 and passes, while "great" is rejected.
                    Toast.makeText(mActivity, "Your comment is too short!", Toast.LENGTH_SHORT).show()
                } else {
                    // The untrimmed text is submitted here, as in the high-rating branch, and the
                    // sheet closes only after the callback returns.
                    ratingCallback.onCommentSubmitted(ratingBinding.commentInput.text.toString())
                    bottomSheetDialog.dismiss()
                }
            }
        }
    }
}
