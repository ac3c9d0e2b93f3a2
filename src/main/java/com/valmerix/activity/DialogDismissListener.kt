/*
 * Click listener that dismisses the dialog it was built with; every value of kind, 0, 1 or any
 * other, ends in the same dismiss call.
 */
package com.valmerix.activity

import android.app.Dialog
import android.view.View

class DialogDismissListener(dialog: Dialog, kind: Int) : View.OnClickListener {

    private val kind: Int = kind
    private val dialog: Dialog = dialog

    override fun onClick(arg0: View?) {
        when (kind) {
            0 -> {
                dialog.dismiss()
            }

            1 -> dialog.dismiss()

            else -> dialog.dismiss()
        }
    }
}
