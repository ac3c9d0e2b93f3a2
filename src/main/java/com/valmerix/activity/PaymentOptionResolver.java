/*
 * Handles the server's payment response for PaymentOptionActivity. A non-empty payment URL is
 * opened in a custom tab. Without one, the activity falls back to card payment, recording the
 * choice and logging analytics, then starts the alternate card flow when the default gateway has
 * id 8 and CommonUtil allows proceeding, or the standard card flow otherwise.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.payment.PaymentData2;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabsHelper;

public final class PaymentOptionResolver extends ResponseResolver<PaymentData2>
{
    public final PaymentOptionActivity paymentActivity;
    
    public PaymentOptionResolver(PaymentOptionActivity paymentOptionActivity, Activity activity, String s)
    {
        super(activity, true, true, "Subscription_PayUBiz", s);
        paymentActivity = paymentOptionActivity;
    }
    @Override
    public final void onError(APIError errorMessage) {

    }

    @Override
    public void success(PaymentData2 payuBizPayment)
    {
        if(!TextUtils.isEmpty(payuBizPayment.getPaymentUrl()))
        {
            CustomTabsHelper.openCustomTab(paymentActivity, payuBizPayment.getPaymentUrl());
        } else {
            paymentActivity.userInfo = paymentActivity.userCacheManager.getUserInfo();
            paymentActivity.selectedPaymentOption = "Pay via Card";
            paymentActivity.analytics.logEvent("PayScr_DebitCredit", null);
            // A null default gateway takes the standard card path; with gateway 8, a false result
            // from canProceedWithPayment starts no payment.
            if (paymentActivity.defaultPaymentGateway != null && paymentActivity.defaultPaymentGateway.getGatewayId() == 8) {
                if (CommonUtil.Companion.canProceedWithPayment(paymentActivity.preferences, paymentActivity.userCacheManager, paymentActivity)) {
                    PaymentOptionActivity.startAlternateCardPayment(paymentActivity, 0);
                }
            } else {
                PaymentOptionActivity.startCardPayment(paymentActivity, 0);
            }
        }
    }
}
