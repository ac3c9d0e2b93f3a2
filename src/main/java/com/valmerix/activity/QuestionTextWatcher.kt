package com.valmerix.activity

import android.text.Editable
import android.text.TextWatcher
import com.valmerix.databinding.RelatedQuestionDialogBinding

/** The "ask a related question" sheet: its submit button is enabled only while a question is typed. */
class QuestionTextWatcher(private val binding: RelatedQuestionDialogBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val hasText = !s.isNullOrBlank()
        binding.buttonsBar.submitText.isEnabled = hasText
        binding.buttonsBar.submitText.alpha = if (hasText) 1f else 0.5f
    }
}
