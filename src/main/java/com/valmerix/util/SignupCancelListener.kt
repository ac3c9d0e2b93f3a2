package com.valmerix.util

import android.content.DialogInterface
import com.valmerix.callback.BackPressCallback

/**
 * Cancelling the sign-up sheet (back press or a touch outside) reports the exit to the screen.
 */
class SignupCancelListener(private val callback: BackPressCallback) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        callback.onExit()
    }
}
