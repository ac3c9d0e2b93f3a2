/*
 * Callback that receives the PaymentBaseActivity it is invoked for.
 */
package com.valmerix.activity;

public interface PaymentCallback {
  void onPaymentActivity(PaymentBaseActivity activity);
}
