/*
 * Handles the "Subscription_RazorPay_Complete" reply for the legacy subscription screen. A status
 * of 200 logs the purchase to the app events logger and to Firebase. On API 30 and above it then
 * fetches the transaction details; below that it shows the success layout, message and animation
 * and posts a delayed task. Both branches then cancel scheduled notifications. Any other status,
 * or an error, only dismisses the progress dialog, and a null reply does nothing.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.widget.TextView;

import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

public final class RazorpayCompleteResolver extends ResponseResolver<PaymentResponse> {
    public final SubscriptionPaymentActivity_Depricated activity;

    public RazorpayCompleteResolver(Activity activity,
            SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated, String requestParams,
            boolean showProgress) {
        // showProgress from the caller is passed through to the base resolver.
        super(activity, showProgress, true, "Subscription_RazorPay_Complete", requestParams);
        this.activity = subscriptionPaymentActivity_Depricated;
    }

    @Override
    public final void onError(APIError error) {
        error.toString();
        this.activity.dismissProgressDialog();
    }

    @Override
    public void success(PaymentResponse razorPaymentStatusRepo) {
        if (razorPaymentStatusRepo != null) {
            Intent intent = new Intent();
            intent.putExtra("txnId", this.activity.transactionId);
            // Only status 200 counts as a completed payment; everything else is treated alike.
            if (razorPaymentStatusRepo.getStatusCode() == 200) {
                this.activity.dismissProgressDialog();
                // The currency code comes from currencyType upper-cased; Currency.getInstance
                // throws IllegalArgumentException for a code it does not know.
                this.activity.appEventsLogger.logPurchase(
                        BigDecimal.valueOf(this.activity.finalAmount),
                        Currency.getInstance(this.activity.currencyType.toUpperCase(Locale.ROOT)),
                        this.activity.analyticsBundle2);
                this.activity.firebaseAnalytics.logEvent(
                        "purchase", this.activity.analyticsBundle);
                // SDK level 30 is Android 11; from there on success goes through the transaction
                // lookup instead of the inline success view.
                if (Build.VERSION.SDK_INT >= 30) {
                    SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity = this.activity;
                    // The amount is passed as text from the double, so 499.0 becomes "499.0".
                    subscriptionPaymentActivity.fetchTransactionDetails(
                            subscriptionPaymentActivity.transactionId,
                            String.valueOf(this.activity.finalAmount), false);
                } else {
                    this.activity.binding.successLayout.setVisibility(0);
                    TextView textView = this.activity.binding.successMessage;
                    textView.setText(CommonUtil.Companion.getSuccessText(
                            this.activity));
                    this.activity.binding.successAnimation.setVisibility(0);
                    this.activity.binding.successAnimation.playAnimation();
                    // The no-argument Handler posts to the calling thread's looper, so the task
                    // runs there after 3000 ms.
                    new Handler().postDelayed(
                            new androidx.compose.material.ripple.m(this, 6), 3000L);
                }
                // Cancelled in both success branches, but only when the status is 200.
                this.activity.cancelScheduledNotifications();
            } else {
                this.activity.dismissProgressDialog();
            }
        }
    }
}
