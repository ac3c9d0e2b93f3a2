package com.valmerix.commondialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.widget.Button
import com.valmerix.Course.ViewClickListener2

/**
 * A yes/cancel question; yes runs the listener first, then closes the dialog (ViewClickListener2 3).
 */
class ConfirmationDialog(private val activity: Activity, val listener: ConfirmationListener) {

    interface ConfirmationListener {
        fun onPositiveClick()
    }

    lateinit var dialog: Dialog

    fun show(title: String?, message: String?, positiveText: String, negativeText: String) {
        val alert = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText, null)
            .setNegativeButton(negativeText) { d, _ -> d.dismiss() }
            .create()
        dialog = alert
        if (activity.isFinishing || activity.isDestroyed) return
        alert.show()
        alert.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener(ViewClickListener2(this as java.lang.Object, 3))
    }
}
