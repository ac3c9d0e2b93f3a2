/*
 * Click listener that closes a bottom sheet: mode 0 calls cancel(), which also fires the dialog's
 * cancel listener, and any other mode calls dismiss().
 */
package com.valmerix.Course

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissListener (private val dialog: BottomSheetDialog, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> dialog.cancel()
            else -> dialog.dismiss()
        }
    }
}
