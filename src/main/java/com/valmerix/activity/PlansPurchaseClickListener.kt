/*
 * One click listener with two actions, chosen by kind. Kind 0 attaches the fragment's
 * paymentCallback to payuWidget and shows it with the fragment manager under the tag "DatePicker".
 * Any other kind dismisses alertDialog and selects payment mode 0.
 */
package com.valmerix.activity

import android.view.View

class PlansPurchaseClickListener(private val fragment: PlansPurchaseFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val widget = fragment.payuWidget
                // The isAdded check keeps the widget from being shown a second time while it is
                // already attached.
                if (widget != null && !widget.isAdded) {
                    val payuWidget: com.payu.payuui.Widget.a? = fragment.payuWidget
                    if (payuWidget != null) {
                        payuWidget.x1 = fragment.paymentCallback
                    }
                    payuWidget?.show(
                        fragment.requireActivity().supportFragmentManager,
                        "DatePicker"
                    )
                }
            }
            else -> {
                // alertDialog is force-unwrapped, so this branch throws if no dialog was created.
                fragment.alertDialog!!.dismiss()
                fragment.selectPaymentMode(0)
            }
        }
    }
}
