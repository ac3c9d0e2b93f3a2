/*
 * Dismisses the given dialog on click: for button type 0 the dialog must be non-null, and any
 * other type skips a null dialog.
 */
package com.valmerix.activity

import android.app.Dialog
import android.view.View

class DismissDialogListener2(private val dialog: Dialog?, private val buttonType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (buttonType) {
            0 -> {
                dialog!!.dismiss()
                return
            }
        }
        dialog?.dismiss()
    }
}
