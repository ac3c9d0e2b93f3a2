/*
 * Once the dialog is shown, its window is stretched to the full parent width with a height that
 * wraps its content; a null window is skipped.
 */
package com.valmerix.home

import android.content.DialogInterface
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog

class FullWidthDialogListener(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
