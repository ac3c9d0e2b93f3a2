package com.valmerix.adapter

import android.app.Dialog
import android.view.View

/** Closes the dialog or sheet it was made for. */
class CancelClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

/** The post type sheet's close button; see [CancelClickListener]. */
typealias CloseSheetClickListener = CancelClickListener
