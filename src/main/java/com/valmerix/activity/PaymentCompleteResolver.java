package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

/**
 * Handles the server's confirmation of a Razorpay subscription payment.
 */
public final class PaymentCompleteResolver extends ResponseResolver<PaymentResponse> {
    public final SubscriptionPaymentBaseClass paymentActivity;

    public PaymentCompleteResolver(SubscriptionPaymentBaseClass subscriptionPaymentActivity, Activity activity, boolean showLoading, String paramsString) {
        super(activity, showLoading, true, "Subscription_RazorPay_Complete", paramsString);
        this.paymentActivity = subscriptionPaymentActivity;
    }

    @Override
    public final void onError(APIError apiError) {
        // Errors are ignored, so the progress indicator stays as it is.
        apiError.toString();
    }

    @Override
    public void success(PaymentResponse response) {
        // A null response does nothing, and the progress indicator stays shown.
        if (response != null) {
            Intent intent = new Intent();
            SubscriptionPaymentBaseClass subscriptionPaymentBaseClass = this.paymentActivity;
            intent.putExtra("txnId", subscriptionPaymentBaseClass.transactionId);
            // Only status 200 logs the purchase and completes it; any other status just hides the
            // progress.
            if (response.getStatusCode() == 200) {
                subscriptionPaymentBaseClass.hideProgress();
                // The currency code is upper-cased because Currency.getInstance needs an ISO 4217
                // code, for example "INR".
                subscriptionPaymentBaseClass.purchaseLogger.logPurchase(BigDecimal.valueOf(subscriptionPaymentBaseClass.selectedPlan.amount), Currency.getInstance(subscriptionPaymentBaseClass.currencyCode.toUpperCase(Locale.ROOT)), subscriptionPaymentBaseClass.purchaseParameters);
                subscriptionPaymentBaseClass.firebaseAnalytics.logEvent("purchase", subscriptionPaymentBaseClass.purchaseBundle);
                // From API 30 completion is reported at once; on older versions it is posted 3000
                // ms later.
                if (Build.VERSION.SDK_INT >= 30) {
                    subscriptionPaymentBaseClass.onPurchaseComplete(subscriptionPaymentBaseClass.transactionId, String.valueOf(subscriptionPaymentBaseClass.selectedPlan.amount), false);
                } else {
                    new Handler().postDelayed(new androidx.core.app.a(this, 5), 3000L);
                }
                subscriptionPaymentBaseClass.finishPurchase();
                return;
            }
            subscriptionPaymentBaseClass.hideProgress();
        }
    }
}
