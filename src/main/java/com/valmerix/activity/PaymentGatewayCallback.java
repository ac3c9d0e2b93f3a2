/*
 * Implements the payment SDK's f callback for its host observer, reporting each outcome on
 * host.activity. Methods a, b, c and f show long toasts. e shows an error dialog asking to retry
 * with valid parameters, and d forwards a non-null result bundle to
 * PaymentOptionActivity.handlePaytmResponse.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.os.Bundle;
import android.widget.Toast;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class PaymentGatewayCallback implements com.paytm.pgsdk.f {
   public final PaytmPaymentObserver host;

    public PaymentGatewayCallback(PaytmPaymentObserver host) {
        this.host = host;
    }

    @Override
    public final void a(String url, String description) {
        // Only the url appears in the toast; the description argument is not shown.
        Toast.makeText(host.activity, "Unable to load webpage " + url, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void b() {
        Toast.makeText(host.activity, "UI Error Some error occured while initializing UI of Payment Gateway Activity", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void c() {
        Toast.makeText(host.activity, "Network connection error: Check your internet connectivity", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void d(Bundle bundle) {
        // A null bundle is dropped with no message to the user.
        if(bundle!=null) {
            PaymentOptionActivity.handlePaytmResponse(host.activity, bundle);
        }
    }

    @Override
    public final void e() {
        new SimpleDialogHelper(host.activity).showMessageDialog(host.activity.getString(R.string.error), "Please retry with valid parameters", host.activity.getString(R.string.okay), false, new android.support.v4.media.session.h());
    }

    @Override
    public final void f(String message) {
        // The message is shown exactly as received.
        Toast.makeText(host.activity, message, Toast.LENGTH_LONG).show();
    }

}
