/*
 * Runnable that closes a bottom sheet when posted: type 0 dismisses it unconditionally, and any
 * other type dismisses it only while it is showing.
 */
package com.valmerix.Course

import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissTask(private val dialog: BottomSheetDialog, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                if (dialog.isShowing) dialog.dismiss()
            }
        }
    }
}
