/*
 * Routes one click handler to several screens, picking the behaviour by actionType and casting
 * target to the type that value expects. Values 0 and 1 close their activities (1 logs a back
 * event first), 2 runs the dialog helper's callback and dismisses it, 3 checks the UPI entry, and
 * any other value forwards the view to AnalysisFragNewKot.
 */
package com.valmerix.activity

import android.util.Log
import android.view.View
import com.valmerix.commondialog.DoubleButtonDialogHelper
import com.valmerix.fragment.UpiDialogFragment
import com.valmerix.ui.AnalysisFragNewKot
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * target and actionType must be paired by the caller: a target of the wrong type throws
 * ClassCastException when the click arrives.
 */
class ActionClickListener(val target: Any, val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(actionType) {
            0 -> {
                (target as AnswerQuestionActivity).finish()
            }
            1 -> {
                val lActivity = (target as NotificationActivity)
                lActivity.firebaseAnalytics.logEvent("NotifScr_back_btn_click", null)
                lActivity.finish()
            }
            2 -> {
                val activity = target as DoubleButtonDialogHelper
                activity.listener.onButtonClick()
                activity.dialog.dismiss()
            }
            3 ->{
                val activity = target as UpiDialogFragment
                Log.e("ccc", "sd" + activity.isValid + "_" + activity.emptyUpiMessage)
                // An invalid entry shows emptyUpiMessage as the field error and leaves the dialog
                // open.
                if (activity.isValid) {
                    (activity.binding.tilUpiId as TextInputLayout).error = ""
                    (activity.binding.tilUpiId as TextInputLayout).isErrorEnabled = false
                    // The entered id goes to the callback and the dialog closes only when postData
                    // exists and its code is 0; otherwise only the error is cleared.
                    if (activity.postData != null && activity.postData!!.getCode() == 0) {
                        activity.callback.onUpiIdEntered((activity.binding.etUpiId as TextInputEditText).text.toString())
                        activity.dismiss()
                        Log.e("ccc", "__" + activity.postData?.getCode() + "__" + activity.postData?.getResult())
                    }
                } else {
                    (activity.binding.tilUpiId as TextInputLayout).error = activity.emptyUpiMessage
                    (activity.binding.tilUpiId as TextInputLayout).isErrorEnabled = true
                }
            }
            else -> {
                (target as AnalysisFragNewKot).onLevelPopupClick(view)
            }
        }
    }
}
