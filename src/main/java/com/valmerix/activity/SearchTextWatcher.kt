/*
 * A text watcher for the related-question dialog that reacts only after each change. It hides the
 * overlay unless the text is longer than three characters and ends with a space.
 */
package com.valmerix.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.valmerix.databinding.RelatedQuestionDialogBinding

class SearchTextWatcher(
    private val binding: RelatedQuestionDialogBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Examples: "ab" hides the overlay, "abcd" hides it, and "abcd " leaves its visibility
        // unchanged.
        if (s.isNotEmpty() && s.length > 3) {
            if (s[s.length - 1] != ' ')
                binding.overlay.visibility = View.GONE
        } else {
            binding.overlay.visibility = View.GONE
        }
    }
}
