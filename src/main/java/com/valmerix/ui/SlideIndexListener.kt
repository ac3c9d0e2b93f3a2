/*
 * Updates the flash-card header each time the slide index changes. The first slide hides the
 * unlock banner and counter and resets progress. Other slides show a bold counter and set the
 * progress bar. The last slide hides the retry button. A null index leaves the screen unchanged.
 */
package com.valmerix.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.core.view.isVisible
import com.valmerix.databinding.FlashCardBinding
import com.valmerix.util.CommonUtil

internal class SlideIndexListener(private val activity: FlashCardActivityNew) :
    Function1<Int?, Unit> {
    override fun invoke(index: Int?) {
        var shouldShowCta = true
        index?.let {
            val binding = activity.binding as FlashCardBinding
            if (index == 0) {
                binding.rvUnlockBanner.isVisible = false
                binding.updatedQuestNumberTv.isVisible = false
                binding.progressBar.progress = 0
            } else {
                // The base course id takes priority, and the banner shows only while that course
                // is not unlocked.
                val courseId = activity.baseCourseId ?: activity.courseId
                shouldShowCta = !CommonUtil.hasUnlocked(
                    activity.userCacheManager,
                    courseId
                )

                if (shouldShowCta) {
                    binding.rvUnlockBanner.isVisible = true
                } else {
                    binding.rvUnlockBanner.isVisible = false
                }
                binding.updatedQuestNumberTv.isVisible = true
                val questionNumber = index.toString()
                val counterText = SpannableStringBuilder()
                val boldSpan = StyleSpan(Typeface.BOLD)
                val boldStart = counterText.length
                counterText.append(questionNumber)
                counterText.setSpan(boldSpan, boldStart, counterText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // The total is the view model's slide count minus 2, so 12 slides gives " /10". A
                // null slides list makes the text read " /null".
                val counterWithTotal = counterText.append(
                    StringBuilder(" /")
                        .append(activity.getFlashCardViewModel().slides?.size?.minus(2))
                        .toString()
                )
                binding.updatedQuestNumberTv.text = counterWithTotal
                // Progress runs one ahead of the index, so index 3 sets progress to 4.
                binding.progressBar.progress = index + 1
            }

            // Hide retry button for last slide
            if (index == activity.slides?.size?.minus(1)) {
                binding.ivRetry.isVisible = false
            }
        }
    }
}
