/*
 * Dismisses a bottom sheet on click, whatever the action value, except action 3, which passes the
 * dialog and the clicked view to AnalysisFragNewKot.onLevelPopupDismissClick and does not dismiss
 * it here.
 */
package com.valmerix.Course

import android.view.View
import com.valmerix.ui.AnalysisFragNewKot
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissClickListener(private val dialog: BottomSheetDialog, private val action: Int) : View.OnClickListener {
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
            3 -> {
                AnalysisFragNewKot.onLevelPopupDismissClick(dialog, v)
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
