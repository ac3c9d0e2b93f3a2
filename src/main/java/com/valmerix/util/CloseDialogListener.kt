package com.valmerix.util

import android.app.Dialog
import android.view.View

/**
 * Closes the dialog its button belongs to.
 */
class CloseDialogListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
