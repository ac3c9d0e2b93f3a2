/*
 * Opens the payment widget as a "DatePicker" dialog when the field gains focus, and skips it if it
 * is already added, the same way as ClickActionListener type 0.
 */
package com.valmerix

import android.view.View

class DatePickerFocusListener(
    val activity: PaymentCardsActivity
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Losing focus does nothing, so only gaining focus can open the dialog.
        if (!hasFocus) return

        val showDatePickerFragment = activity.payuWidget

        if (!showDatePickerFragment.isAdded) {
            showDatePickerFragment.x1 = activity.paymentListener
            showDatePickerFragment.show(
                activity.supportFragmentManager,
                "DatePicker"
            )
        }
    }
}
