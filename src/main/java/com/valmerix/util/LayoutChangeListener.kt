package com.valmerix.util

import android.view.View
import android.view.ViewTreeObserver
import com.valmerix.databinding.DialogAttemptTestBinding

/**
 * Once the question text is laid out: a question longer than [MAX_LINES] lines is cut to that many
 * and "See more" shows; a shorter one hides it. Runs once.
 */
class LayoutChangeListener(private val binding: DialogAttemptTestBinding) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        binding.tvQuestion.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (binding.tvQuestion.lineCount > MAX_LINES) {
            binding.tvQuestion.maxLines = MAX_LINES
            binding.tvSeeMore.visibility = View.VISIBLE
        } else {
            binding.tvSeeMore.visibility = View.GONE
        }
    }

    companion object {
        private const val MAX_LINES = 6
    }
}
