/*
 * Handles the completion response of a subscription payment for SubCourseActivity. Every success
 * first clears the stored payment_transactionId and dismisses the progress dialog. A status of 200
 * then logs the purchase to both analytics loggers, fetches the transaction details and runs
 * PaymentUtil.onPaymentCompleted, while any other status only closes the loading dialogs.
 */
package com.valmerix.activity;

import com.valmerix.Course.SubCourseActivity;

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

public final class SubscriptionPaymentResolver extends ResponseResolver<PaymentResponse> {
    public final SubCourseActivity subCourseActivity;

    public SubscriptionPaymentResolver(SubCourseActivity subCourseActivity, Activity activity, String s) {
        super(activity, false, true, "Subscription_RazorPay_Complete", s);
        this.subCourseActivity = subCourseActivity;
    }

    @Override
    public void success(PaymentResponse response) {
        SubCourseActivity a = subCourseActivity;
        // The id is cleared before the response is inspected, so even a null or failed response
        // drops the stored id.
        a.viewModelSubCoures.defaultPreferences.edit().putString("payment_transactionId", "").apply();
        a.dismissProgressDialog();
        if (response != null) {
            Intent intent = new Intent();
            intent.putExtra("txnId", a.getTransactionId());
            if (response.getStatusCode() != 200) {
                a.dismissProgressDialog();
                // ProgressDialogHelper is dismissed only while the activity is neither finishing
                // nor destroyed.
                if (ProgressDialogHelper.isShowing() && !a.isFinishing() && !a.isDestroyed()) {
                    ProgressDialogHelper.dismissLoading();
                }
            } else {
                a.dismissProgressDialog();
                // Both preferences must hold values: an empty amount makes Double.parseDouble
                // throw, and an empty currency makes Currency.getInstance throw. For example,
                // "499" and "inr" log 499.0 in INR.
                a.paymentFinalAmount = a.viewModelSubCoures.defaultPreferences.getString("payment_final_amount", "");
                a.paymentCurrencyType = a.viewModelSubCoures.defaultPreferences.getString("payment_currency_type", "");
                a.viewModelSubCoures.getLogger().logPurchase(BigDecimal.valueOf(Double.parseDouble(a.paymentFinalAmount)), Currency.getInstance(a.paymentCurrencyType.toUpperCase(Locale.ROOT)), a.getFacebookEventBundle());
                a.viewModelSubCoures.firebaseAnalytics.logEvent("purchase", a.getPurchaseEventBundle());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    a.fetchTransactionDetails(a.getTransactionId());
                } else {
                    // Below API 30 the fetch is posted 5000 ms later on a Handler, while
                    // PaymentUtil below runs right away.
                    new Handler().postDelayed(() -> subCourseActivity.fetchTransactionDetails(subCourseActivity.getTransactionId()), 5 * 1000);
                }
                new PaymentUtil(a).onPaymentCompleted();
            }
        }
    }

    @Override
    public final void onError(APIError apiError) {
        subCourseActivity.dismissProgressDialog();
    }
}
