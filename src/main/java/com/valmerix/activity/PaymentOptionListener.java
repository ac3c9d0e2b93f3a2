/*
 * One-method callback that is handed the payment option activity.
 */
package com.valmerix.activity;

public interface PaymentOptionListener {
    void onOptionSelected(PaymentOptionActivity paymentOptionActivity);
}
