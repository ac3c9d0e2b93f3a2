/*
 * Handles the server's reply to a payment-complete request made from UnAttemptedTestActivity. On
 * status 200 it reads the final amount and currency saved in preferences, logs the purchase to two
 * analytics sinks, verifies the transaction either at once or after a delay depending on the
 * Android version, and runs PaymentUtil's completion step. Any other status, and any error, only
 * dismisses the progress indicators.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.PaymentUtil;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

public final class RazorPayCompleteResolver2 extends ResponseResolver<PaymentResponse> {
    public final UnAttemptedTestActivity activity;

    public RazorPayCompleteResolver2(final UnAttemptedTestActivity activity, Activity context, String logTag) {
        super(context, true, true, "Subscription_RazorPay_Complete", logTag);
        this.activity = activity;
    }

    @Override
    public void onError(APIError error) {
        activity.dismissProgress();
    }

    @Override
    public void success(PaymentResponse response) {
        androidx.privacysandbox.ads.adservices.java.internal.a.i(activity.preferences, "payment_transactionId", "");

        // A null response does nothing further, so any progress indicator stays as it was.
        if (response != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("txnId", activity.transactionId);
            if (response.getStatusCode() == 200) {
                activity.dismissProgress();
                // Amount and currency come from preferences saved before payment, not from the
                // response; parseDouble throws if the stored amount is empty or not a number, and
                // Currency.getInstance throws on an unknown code.
                activity.final_amount = activity.preferences.getString("payment_final_amount", "");
                activity.currencyType = activity.preferences.getString("payment_currency_type", "");
                // For example, a stored "499.00" and "inr" become BigDecimal 499.0 and currency
                // INR.
                activity.payload1.logPurchase(BigDecimal.valueOf(Double.parseDouble(activity.final_amount)), Currency.getInstance(activity.currencyType.toUpperCase(Locale.ROOT)), activity.facebookBundle);
                activity.mFirebaseAnalytics.logEvent("purchase", activity.firebaseBundle);

                int version = Build.VERSION.SDK_INT;
                // On API 30 (R) and above the transaction is verified immediately; older versions
                // show the default loading dialog and post a runnable to run after 3000 ms
                // instead.
                if (version >= android.os.Build.VERSION_CODES.R) {
                    activity.verifyTransaction(activity.transactionId, activity.final_amount);
                } else {
                    ProgressDialogHelper.showDefaultLoading(activity);
                    new Handler().postDelayed(new androidx.appcompat.widget.a0(this, 9), 3000);
                }

                PaymentUtil paymentUtil = new PaymentUtil(activity);
                paymentUtil.onPaymentComplete();
            } else {
                activity.dismissProgress();
                // The shared loading dialog is dismissed only when it is showing and the activity
                // is neither finishing nor destroyed.
                if (!(!ProgressDialogHelper.isLoadingShowing() || activity.isFinishing() || activity.isDestroyed())) {
                    ProgressDialogHelper.dismissLoading();
                }
            }
        }
    }
}
