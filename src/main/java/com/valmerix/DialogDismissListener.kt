package com.valmerix

import android.app.Dialog
import android.view.View

/** Closes its dialog (the "OK" of the learn tab's streak message). */
class DialogDismissListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
