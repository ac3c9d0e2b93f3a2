/*
 * Starts a card payment from the payment options screen. It disables the tapped view, refreshes
 * the activity's cached user data, records Pay via Card as the selected option and logs an
 * analytics event. When isRazorPaySupported is true, startRazorPayPayment runs with method 0 only
 * after checkUserDetails passes. Otherwise startPayPalPayment runs without that check.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.constant.AppConstants;
import com.valmerix.util.CommonUtil;

public final class PaymentCardClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public PaymentCardClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.disableButtonClick(v);
        activity.userInfo = activity.userCacheManager.getUserData();
        activity.selectedPaymentOption = "Pay via Card";
        activity.analytics.logEvent("Sub_intnational_pay_card_click", null);
        if (activity.isRazorPaySupported) {
            // If checkUserDetails returns false, nothing further happens and no payment starts.
            if (CommonUtil.Companion.checkUserDetails(activity.preferences, activity.userCacheManager, activity)) {
                String payment_app = AppConstants.PAYMENT_APP;
                activity.selectedMethod = 0;
                PaymentOptionActivity.startRazorPayPayment(activity, 0);
            }
        } else {
            PaymentOptionActivity.startPayPalPayment(activity);
        }
    }
}
