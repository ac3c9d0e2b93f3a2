package com.valmerix.commondialog

import android.view.View

/** Close button of the payment failure dialog. */
class CloseClickListener(private val fragment: PaymentFailureDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.analytics.logEvent("Learn_FailPop_Close", null)
        fragment.dismissIfActive()
    }
}
