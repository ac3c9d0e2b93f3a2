package com.valmerix.commondialog

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Message dialogs over an activity: one button (showDialog) or two (show, through
 * DoubleButtonDialogHelper). Nothing is shown while the activity is finishing.
 */
class CommonDialog(private val activity: Activity) {

    fun showDialog(title: String?, message: String?, buttonText: String, cancelable: Boolean, listener: DialogInterface.OnClickListener) {
        if (activity.isFinishing || activity.isDestroyed) return
        val builder = AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(buttonText, listener)
            .setCancelable(cancelable)
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        builder.show()
    }

    fun show(title: String?, message: String?, primaryText: String, secondaryText: String, cancelable: Boolean,
             listener: DoubleButtonDialogHelper.DialogActionListener) {
        DoubleButtonDialogHelper(activity).showDoubleButtonDialog(title, message, primaryText, secondaryText, cancelable, listener)
    }
}
