/*
 * Handles the reply to joining a class. A null body does nothing. Status 400 shows a
 * non-cancelable error dialog with the server message. Any other status shows a cancelable
 * congratulations dialog with the class code and a button to go to the group. Either dialog is a
 * plain Dialog stored in activity.dialog, overwriting the earlier reference, and it is shown only
 * while the activity is neither finishing nor destroyed.
 */
package com.valmerix.home

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.valmerix.R
import com.valmerix.databinding.CongratulationsDialogBinding
import com.valmerix.databinding.Class400ErrorDialogBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.ClassInviteInfo
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class JoinClassResponseResolver(
    private val activity: HomeActivity,
    private val classInfo: ClassInviteInfo,
    param: String
) : ResponseResolver<ApiResponse>(activity, "Class_JoinClass", param) {

    override fun success(data: ApiResponse?) {
        if (data != null) {
            if (data.statusCode() == 400) {
                val message = data.message
                activity.dialog = Dialog(activity)
                // Back presses and outside taps cannot close the error dialog; its accept text,
                // handled by HomeDialogClickListener mode 3, is the way out.
                activity.dialog!!.setCancelable(false)

                val dialogBinding = Class400ErrorDialogBinding.inflate(activity.layoutInflater)
                val view = dialogBinding.root
                activity.dialog!!.setContentView(view)

                dialogBinding.headerText.setText(R.string.snap)
                dialogBinding.titleText.setText(message)

                val listener = HomeDialogClickListener(activity, 3)
                dialogBinding.acceptText.setOnClickListener(listener)

                val window = activity.dialog!!.getWindow()
                // Removing the window background leaves only the inflated layout drawn.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Errors from show() are printed and swallowed.
                try {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.dialog!!.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val successMessage = data.message
                activity.dialog = Dialog(activity)
                activity.dialog!!.setCancelable(true)

                val celebrationDialogBinding = CongratulationsDialogBinding.inflate(activity.layoutInflater)
                val view = celebrationDialogBinding.root
                activity.dialog!!.setContentView(view)

                // The code shown comes from the class info passed to the constructor, not from the
                // reply.
                val className = classInfo.classCode()
                celebrationDialogBinding.classNameText.setText(className)
                (celebrationDialogBinding.titleText as TextView).setText(successMessage)

                val window = activity.dialog!!.getWindow()
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // The go-to-group action also receives the constructor's class info rather than
                // anything from the reply.
                val finalClassInfo = classInfo
                val actionClickListener = com.android.wonderslate.appinapp.views.c(10, activity, finalClassInfo)
                celebrationDialogBinding.gotoGroupText.setOnClickListener(actionClickListener)

                try {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.dialog!!.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Failed calls show no dialog.
     */
    override fun onError(error: APIError) {}
}
