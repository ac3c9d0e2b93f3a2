package com.valmerix.commondialog

import android.view.View

/** UPI option of the payment failure dialog: retries the payment over UPI. */
class UpiOptionClickListener(private val fragment: PaymentFailureDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.paymentOption = 2
        fragment.handleUpiFailure(fragment.gPayGateway)
        fragment.dismissIfActive()
    }
}
