package com.valmerix.activity

import android.app.Dialog
import android.view.View

/** Closes the sheet it belongs to (the "OK" of an information sheet). */
class DismissSheetClickListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
