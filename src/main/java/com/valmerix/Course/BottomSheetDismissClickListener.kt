/*
 * Closes the given bottom sheet on click; every branch of the action switch does the same dismiss,
 * so the action value does not change what happens.
 */
package com.valmerix.Course

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetDismissClickListener(private val dialog: BottomSheetDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
            }
            2 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
