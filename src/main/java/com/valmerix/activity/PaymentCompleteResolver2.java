/*
 * Completes a Razorpay subscription payment on RecommendedTestActivity after
 * Subscription_RazorPay_Complete replies. A 200 status logs the purchase to Facebook and Firebase
 * analytics, using the amount and currency saved in preferences. It then verifies the transaction
 * and runs PaymentUtil's completion step. Any other status, or an error, only dismisses the
 * progress.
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

public final class PaymentCompleteResolver2 extends ResponseResolver<PaymentResponse> {

    public final RecommendedTestActivity activity;

    @Override
    public void success(PaymentResponse paymentResponse) {
        RecommendedTestActivity activity = this.activity;
        androidx.privacysandbox.ads.adservices.java.internal.a.i(activity.preferences, "payment_transactionId", "");
        // A null body stops here without dismissing the progress.
        if (paymentResponse == null) {
            return;
        }
        new Intent().putExtra("txnId", activity.transactionId);
        if (paymentResponse.getStatusCode() == 200) {
            activity.dismissProgress();
            activity.finalAmount = activity.preferences.getString("payment_final_amount", "");
            activity.currencyType = activity.preferences.getString("payment_currency_type", "");
            // finalAmount must be a decimal string and currencyType an ISO 4217 code. An empty
            // saved value makes Double.parseDouble or Currency.getInstance throw.
            activity.facebookLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(activity.finalAmount)), Currency.getInstance(activity.currencyType.toUpperCase(Locale.ROOT)), activity.facebookParams);
            activity.firebaseAnalytics.logEvent("purchase", activity.analyticsParams);
            // On API level 30 and above the transaction is verified at once. Older versions show
            // the loading dialog and post a task that runs after 5000 ms.
            if (Build.VERSION.SDK_INT >= 30) {
                activity.verifyTransaction(activity.transactionId, activity.finalAmount);
            } else {
                ProgressDialogHelper.showDefaultLoading(activity);
                new Handler().postDelayed(new androidx.activity.e(this, 3), 5000L);
            }
            new PaymentUtil(activity).onPaymentComplete();
            return;
        } else {
            activity.dismissProgress();
            // The loading dialog is dismissed only while it is showing and the activity is neither
            // finishing nor destroyed.
            if (!ProgressDialogHelper.isLoadingShowing() || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            ProgressDialogHelper.dismissLoading();
            return;
        }
    }

    @Override
    public void onError(APIError apiError) {
        this.activity.dismissProgress();
    }

    public PaymentCompleteResolver2(RecommendedTestActivity recommendedTestActivity, Activity activity, String params) {
        super(activity, true, true, "Subscription_RazorPay_Complete", params);
        this.activity = recommendedTestActivity;
    }
}
