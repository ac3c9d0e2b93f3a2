/*
 * Receives Google Pay setup results from the PayU GPay callback for the payment option screen.
 * Success only sets isGPayAvailable on the activity. Failure builds an error dialog, stores it in
 * activity.dialog and shows it only while the activity is alive. The dialog's OKAY button closes
 * the screen with RESULT_CANCELED plus whichever payment and gift details are non-empty.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.payu.gpay.callbacks.PayUGPayCallback;

class GpayPaymentCallback extends PayUGPayCallback {

    public final PaymentOptionActivity activity;

    public GpayPaymentCallback(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaymentInitialisationFailure(int i, String s) {
        // The code and message come straight from the failure callback; code 5, for example, gives
        // the title "Error Code: 5".
        activity.dialog = new AlertDialog.Builder(activity)
                .setTitle("Error Code: " + i)
                .setMessage(s)
                .setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The extras are put on returnIntent, which is returned to the caller
                        // with RESULT_CANCELED.
                        Intent returnIntent = new Intent();
                        // Null or empty fields are left out of the result, so the caller must
                        // treat each extra as optional.
                        if (!TextUtils.isEmpty(activity.selectedPaymentOption))
                            returnIntent.putExtra("paymentOptionInString", activity.selectedPaymentOption);
                        if (!TextUtils.isEmpty(activity.giftEmail))
                            returnIntent.putExtra("GiftEmail", activity.giftEmail);
                        if (!TextUtils.isEmpty(activity.giftName))
                            returnIntent.putExtra("GiftName", activity.giftName);
                        if (!TextUtils.isEmpty(activity.giftPhone))
                            returnIntent.putExtra("GiftPhn", activity.giftPhone);
                        activity.setResult(Activity.RESULT_CANCELED, returnIntent);
                        activity.finish();
                    }
                }).create();
        // A dialog cannot be shown on a finishing or destroyed activity, so in that case it is
        // built but never shown.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.dialog.show();
        }
    }

    @Override
    public void onPaymentInitialisationSuccess() {
        activity.isGPayAvailable = true;
    }
}
