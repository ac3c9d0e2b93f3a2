/*
 * When the watched field gains focus, hands the activity's dateSetListener to its payment widget.
 * It then shows the widget through the support fragment manager under tag "DatePicker".
 */
package com.valmerix.activity;

import android.view.View;

public final class PaymentDatePickerFocusListener implements View.OnFocusChangeListener {

    public final PaymentOptionActivity activity;

    public PaymentDatePickerFocusListener(PaymentOptionActivity p) {
        this.activity = p;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing. The isAdded check keeps a repeat focus from showing the
        // widget again while it is already attached.
        if (hasFocus) {
            PaymentOptionActivity p = this.activity;
            if (!p.paymentWidget.isAdded()) {
                com.payu.payuui.Widget.a paymentWidget = p.paymentWidget;
                paymentWidget.x1 = p.dateSetListener;
                paymentWidget.show(p.getSupportFragmentManager(), "DatePicker");
            }
        }
    }
}
