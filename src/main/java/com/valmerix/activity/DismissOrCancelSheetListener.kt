/*
 * Closes a bottom sheet on click. Mode 0 dismisses it and any other mode cancels it, which also
 * fires the dialog's cancel listener.
 */
package com.valmerix.activity


import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissOrCancelSheetListener(val dialog: BottomSheetDialog, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {

            0 -> {
                val currentPopupType =
                    HomeActivity_Depriicated.currentPopupType
                dialog.dismiss()
            }

            else -> dialog.cancel()
        }
    }
}
