package com.valmerix.activity;

import android.os.Bundle;
import android.widget.Toast;

/**
 * Paytm's outcome on the subscription screen: problems are shown; a finished transaction is
 * checked with the server.
 */
public final class SubscriptionPaytmCallback implements com.paytm.pgsdk.f {
    public final SubscriptionPaymentActivity_Depricated activity;

    public SubscriptionPaytmCallback(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public void a(String message, String url) {
        Toast.makeText(activity, "Unable to load webpage " + url, Toast.LENGTH_LONG).show();
    }

    @Override
    public void b() {
        Toast.makeText(activity, "Some error occurred while initializing the payment gateway", Toast.LENGTH_LONG).show();
    }

    @Override
    public void c() {
        Toast.makeText(activity, "Network connection error: Check your internet connectivity", Toast.LENGTH_LONG).show();
    }

    @Override
    public void d(Bundle response) {
        if (response != null) {
            activity.checkTransactionStatus(activity.transactionId, String.valueOf(activity.finalAmount), true);
        }
    }

    @Override
    public void e() {
        Toast.makeText(activity, "Please retry with valid parameters", Toast.LENGTH_LONG).show();
    }

    @Override
    public void f(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
