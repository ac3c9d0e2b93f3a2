/*
 * A TextWatcher whose three callbacks all ignore their arguments, so attaching it has no effect on
 * edits.
 */
package com.valmerix.ui.activities

import android.text.Editable
import android.text.TextWatcher

class EmptyTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
