package com.valmerix.commondialog

import android.os.Bundle
import android.view.View

/** PayPal option of the payment failure dialog: opens the payment options screen for PayPal. */
class PaypalOptionClickListener(private val fragment: PaymentFailureDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.paymentOptionInString = "PayPal"
        val bundle = Bundle()
        bundle.putString("OptionName", "PayPal")
        fragment.analytics.logEvent("Sub_FailPop_Option1", bundle)
        PaymentOptionLauncherListener(fragment).onClick(v)
    }
}
