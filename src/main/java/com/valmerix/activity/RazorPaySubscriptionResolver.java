/*
 * Handles the reply that completes a RazorPay subscription for RecommendedDocActivity. On status
 * 200 it dismisses the progress view and loads the final amount and currency from prefs. On
 * Android 11 and later it verifies the transaction at once. Older versions show a loader and post
 * a delayed task five seconds later. PaymentUtil's success handling then runs. Other statuses
 * dismiss progress and any visible loader, and a null response does nothing.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.valmerix.customViews.ProgressLoader;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.PaymentUtil;

public final class RazorPaySubscriptionResolver extends ResponseResolver<PaymentResponse> {

    public final RecommendedDocActivity activity;

    public RazorPaySubscriptionResolver(RecommendedDocActivity activity0, Activity context, String tag) {
        super(context, true, true, "Subscription_RazorPay_Complete", tag);
        activity = activity0;
    }

    @Override
    public void success(PaymentResponse response) {
        androidx.privacysandbox.ads.adservices.java.internal.a.i(activity.prefs, "payment_transactionId", "");
        if (response != null) {
            Intent data = new Intent();
            data.putExtra("txnId", activity.transactionId);
            if (response.getStatus() == 200) {
                activity.dismissProgress();
                activity.finalAmount = activity.prefs.getString("payment_final_amount", "");
                activity.currencyType = activity.prefs.getString("payment_currency_type", "");
                // Both branches run before PaymentUtil.onPaymentSuccess, so success handling does
                // not wait for verification.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activity.verifyTransaction(activity.transactionId, activity.finalAmount);
                } else {
                    ProgressLoader.showLoader(activity);
                    Handler handler = new Handler();
                    handler.postDelayed(new androidx.appcompat.widget.a0(this, 6), 5000L);
                }
                PaymentUtil paymentUtil = new PaymentUtil(activity);
                paymentUtil.onPaymentSuccess();
            } else {
                activity.dismissProgress();

                    // The loader is dismissed only if it is showing and the activity is still
                    // alive.
                    if (ProgressLoader.isLoaderShowing() && !activity.isFinishing() && !activity.isDestroyed())
                        ProgressLoader.dismissLoader();
                }

        }
    }

    /**
     * Failures only dismiss the progress view, and nothing else changes.
     */
    @Override
    public final void onError(APIError error) {
        activity.dismissProgress();
    }
}
