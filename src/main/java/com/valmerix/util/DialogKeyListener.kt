package com.valmerix.util

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Back closes the rating prompt without answering it.
 */
class DialogKeyListener(private val dialog: Dialog) : DialogInterface.OnKeyListener {
    override fun onKey(d: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            dialog.dismiss()
            return true
        }
        return false
    }
}
