/*
 * Closes the given bottom sheet: actions 0 and 1 dismiss it, and any other action cancels it,
 * which also runs the dialog's cancel listener.
 */
package com.valmerix.home

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class HomeBottomSheetDismissListener(val dialog: BottomSheetDialog, val action:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
            }
            else -> dialog.cancel()
        }
    }
}
