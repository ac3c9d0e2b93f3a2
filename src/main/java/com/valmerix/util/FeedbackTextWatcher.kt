package com.valmerix.util

import android.text.Editable
import android.text.TextWatcher
import com.valmerix.databinding.DialogFeedbackNewBinding

/**
 * The rating sheet's submit button is usable only while the comment holds some text.
 */
class FeedbackTextWatcher(private val binding: DialogFeedbackNewBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val hasText = !s?.toString()?.trim().isNullOrEmpty()
        binding.submitText.isEnabled = hasText
        binding.submitText.alpha = if (hasText) 1f else 0.5f
    }
}
