package com.valmerix.home

import android.app.Activity
import android.content.DialogInterface
import com.valmerix.util.PaymentUtil

/**
 * DialogInterface.OnClickListener for various dialog dismiss actions
 */
class DialogDismissListener(
    private val owner: Any,
    private val type: Int
) : DialogInterface.OnClickListener {

    /**
     * Which owner type is expected depends on type: 0 needs a HomeActivity, anything else a
     * PaymentUtil.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                // HomeActivity - dismiss alert dialog only
                val activity = owner as HomeActivity
                // This dismisses the activity's stored alertDialog rather than the dialog
                // argument; the call does nothing when that field is null.
                activity.alertDialog?.dismiss()
            }
            else -> {
                // PaymentUtil - close the dialog and cancel the activity
                val paymentUtil = owner as PaymentUtil
                dialog.dismiss()
                // RESULT_CANCELED is set before finish() so the calling screen receives it as the
                // result.
                paymentUtil.activity.setResult(Activity.RESULT_CANCELED)
                paymentUtil.activity.finish()
            }
        }
    }
}
