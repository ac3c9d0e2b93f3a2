/*
 * Dismisses the given bottom sheet dialog when a view is clicked. caseIndex picks a branch, but
 * every branch, including the default, ends in the same dismiss call, and each one throws if the
 * dialog is null.
 */
package com.valmerix.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissClickListener(dialog: BottomSheetDialog, caseIndex: Int) : View.OnClickListener {
    val dialog: BottomSheetDialog?
    val caseIndex: Int

    init {
        this.dialog = dialog
        this.caseIndex = caseIndex
    }

    override fun onClick(view: android.view.View?) {
        when (caseIndex) {
            0 -> {
                dialog!!.dismiss()
            }
            1 -> {
                val _this = dialog
                _this!!.dismiss()
            }
            else -> {
                dialog!!.dismiss()
            }
        }
    }
}
