/*
 * Starts a UPI payment: marks UPI as the chosen option, logs the click, then hands off to RazorPay
 * or PayU depending on the activity's isRazorPaySupported flag.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.constant.AppConstants;
import com.valmerix.util.CommonUtil;

public final class UpiPaymentClickListener implements View.OnClickListener {

    public final PaymentOptionActivity activity;

    public UpiPaymentClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.disableButtonClick(v);
        activity.analytics.logEvent("Sub_intnational_pay_UPI_click", null);
        activity.selectedPaymentOption = "UPI";
        // The RazorPay path runs only when canProceedWithPayment agrees; otherwise the click ends
        // with nothing started. The PayU path has no such check.
        if (activity.isRazorPaySupported) {
            boolean shouldStartRazorPay = CommonUtil.Companion.canProceedWithPayment(activity.preferences, activity.userCacheManager, activity);
            if (shouldStartRazorPay) {
                String paymentTag = AppConstants.paymentTag;
                PaymentOptionActivity.startRazorPayPayment(activity, 2);
            }
        } else {
            String paymentTag = AppConstants.paymentTag;
            PaymentOptionActivity.startPayUTransaction(activity, 2);
        }
    }
}
