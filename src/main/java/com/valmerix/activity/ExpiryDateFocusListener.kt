/*
 * When the expiry field gains focus, gives the fragment's paymentCallback to payuWidget and shows
 * it under the tag "DatePicker", unless the widget is null or already added.
 */
package com.valmerix.activity

import android.view.View

class ExpiryDateFocusListener(private val fragment: PlansPurchaseFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus && fragment.payuWidget != null && fragment.payuWidget?.isAdded == false) {
            fragment.payuWidget?.x1 = fragment.paymentCallback
            fragment.payuWidget?.show(
                fragment.requireActivity().supportFragmentManager,
                "DatePicker"
            )
        }
    }

}
