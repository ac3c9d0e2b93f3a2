/*
 * Handles the PayPal choice on PaymentOptionActivity: disables the button, reloads cached user
 * info, logs the tap and records "PayPal" as the selected option before any payment starts.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.constant.AppConstants;
import com.valmerix.util.CommonUtil;

public final class PayPalClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public PayPalClickListener(PaymentOptionActivity paymentOptionActivity) {
        this.activity = paymentOptionActivity;
    }

    @Override
    public final void onClick(View view) {
        PaymentOptionActivity paymentOptionActivity = activity;
        paymentOptionActivity.disableButtonClick(view);
        paymentOptionActivity.userInfo = paymentOptionActivity.userCacheManager.getUserInfo();
        paymentOptionActivity.analytics.logEvent("Sub_intnational_pay_paypal_click", null);
        paymentOptionActivity.selectedPaymentOption = "PayPal";
        // When PayPal is supported, the PayPal flow starts. Otherwise the Razorpay flow starts
        // with 0, but only if canProceedToPayment passes; if it fails, nothing starts.
        if (paymentOptionActivity.isPaypalSupported) {
            PaymentOptionActivity.startPayPalPayment(paymentOptionActivity);
        } else if (CommonUtil.Companion.canProceedToPayment(paymentOptionActivity.preferences, paymentOptionActivity.userCacheManager, paymentOptionActivity)) {
            String paymentSource = AppConstants.PAYMENT_SOURCE;
            PaymentOptionActivity.startRazorPayPayment(paymentOptionActivity, 0);
        }
    }
}
