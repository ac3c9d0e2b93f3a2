/*
 * Turns the submit button's background blue while the feedback text has non-blank content and grey
 * when it does not. Only the background drawable changes, not whether the button can be clicked.
 */
package com.valmerix.Course

import com.valmerix.R
import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import com.valmerix.databinding.DialogFeedbackBinding

class SearchButtonStateWatcher(private val binding: DialogFeedbackBinding, private val activity: CourseActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Trimming makes whitespace-only input count as empty, so "   " gives length 0 and the
        // grey background.
        val textlength = s.toString().trim().length
        if (textlength > 0) {
            // The drawables are resolved against the activity's hostActivity on every edit.
            binding.tvSubmit.background =
                ContextCompat.getDrawable(activity.hostActivity,
                    R.drawable.btn_common_rounded_corner_blue_4)
        } else {
            binding.tvSubmit.background =
                ContextCompat.getDrawable(activity.hostActivity,
                    R.drawable.btn_common_rounded_corner_grey_4)
        }
    }


}
