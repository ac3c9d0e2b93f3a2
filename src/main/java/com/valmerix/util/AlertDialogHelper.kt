package com.valmerix.util

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.valmerix.R

/**
 * This object contains a function to show an alert dialog to the user.
 */
object AlertDialogHelper {
    /**
     * Displays an alert dialog with the given title and message.
     * If an exception occurs, it's printed to the logcat and the dialog is not displayed.
     *
     * @param activity The activity to display the dialog in
     * @param title The title of the alert dialog
     * @param message The message to be displayed in the alert dialog
     */
    @JvmStatic
    fun showAlertDialog(activity: Activity?, title: String?, message: String?) {
        try {
            // A null activity throws here and is caught below, so nothing is shown.
            Log.i("Failure in Activity", "=" + activity!!.localClassName)
            val dialog = Dialog(activity, R.style.DialogTheme)
            dialog.setContentView(R.layout.dialog_alert)
            val window = dialog.window
            val wlp = window?.attributes
            // Changing the dim amount has effect only together with FLAG_DIM_BEHIND.
            wlp?.dimAmount = 0.6f
            window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Overridden by the later setCanceledOnTouchOutside(true), so the final dialog closes
            // on an outside tap.
            dialog.setCanceledOnTouchOutside(false)
            val tvTitle = dialog.findViewById<TextView>(R.id.tvTitleBarText)
            val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
            val btnOk = dialog.findViewById<Button>(R.id.btnOk)

            btnOk.setOnClickListener { dialog.dismiss() }

            tvTitle.text = title
            tvMessage.text = message
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("CRASHED", "ALERT DIALOG: " + e.message)
        }
    }
}
