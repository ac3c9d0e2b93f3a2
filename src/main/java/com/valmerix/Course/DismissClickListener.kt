/*
 * Dismisses the given bottom sheet on click; both branches only call dismiss, so every kind value
 * behaves the same.
 */
package com.valmerix.Course

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissClickListener(val dialog: BottomSheetDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        with (dialog) {
            when (kind) {
                0 -> dismiss()

                else -> {
                    dismiss()
                }
            }
        }
    }
}
