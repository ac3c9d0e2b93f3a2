package com.valmerix.Course

import android.view.View
import com.valmerix.databinding.DialogMarkcompleteBinding

/**
 * "Mark as done" on the mark-complete sheet of a chapter without tests: runs the sheet's own
 * mark-done action.
 */
class MarkDoneClickListener(private val binding: DialogMarkcompleteBinding, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.tvMarkDone.performClick()
    }
}
