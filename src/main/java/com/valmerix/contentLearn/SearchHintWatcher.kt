/*
 * Hides the dialog overlay after an edit unless the text is longer than three characters and ends
 * in a space. For example, "abc" or "abcd" hides it, while "abcd " leaves it as it is.
 */
package com.valmerix.contentLearn

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.valmerix.databinding.RelatedQuestionDialogBinding

class SearchHintWatcher(private val binding: RelatedQuestionDialogBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (s.isEmpty() || s.length <= 3 || s[s.length - 1] != ' ') {
            binding.overlay.visibility = View.GONE
        }
    }
}
