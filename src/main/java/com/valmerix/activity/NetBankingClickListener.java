package com.valmerix.activity;

import android.view.View;

import com.valmerix.constant.AppConstants;
import com.valmerix.util.CommonUtil;

/**
 * Starts a net-banking payment, through Razorpay when the activity supports it and through PayU
 * otherwise.
 */
public final class NetBankingClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;
    public NetBankingClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        PaymentOptionActivity paymentOptionActivity = this.activity;
        paymentOptionActivity.disableButtonClick(v);
        // The user info is refreshed before the payment starts, so the flow uses the current
        // cached user.
        paymentOptionActivity.userInfo = paymentOptionActivity.userCacheManager.getUserInfo();
        paymentOptionActivity.selectedPaymentOption = "Netbanking";
        paymentOptionActivity.analytics.logEvent("Sub_intnational_pay_NetBanking_click", null);
        if (paymentOptionActivity.isRazorPaySupported) {
            // If the Razorpay pre-check fails, nothing starts at all; PayU is not used as a
            // fallback.
            if (CommonUtil.Companion.canStartPayment(paymentOptionActivity.preferences, paymentOptionActivity.userCacheManager, paymentOptionActivity)) {
                String constant = AppConstants.VALUE;
                // Mode 1 is the net-banking option for both the Razorpay and the PayU calls.
                PaymentOptionActivity.startRazorPayPayment(paymentOptionActivity, 1);
                return;
            }
            return;
        }
        String constant = AppConstants.VALUE;
        PaymentOptionActivity.startPayUTransaction(paymentOptionActivity, 1);
    }
}
