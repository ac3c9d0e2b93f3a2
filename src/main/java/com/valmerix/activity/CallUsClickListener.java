package com.valmerix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * "Call us" in the subscription help dialog: opens the dialer with the support number.
 */
public final class CallUsClickListener implements DialogInterface.OnClickListener {
    public final SubscriptionDetailsCallback callback;

    public CallUsClickListener(SubscriptionDetailsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SubscriptionPaymentActivity_Depricated activity = callback.activity;
        String number = activity.paymentData != null && !TextUtils.isEmpty(activity.paymentData.getContactNumber()) ? activity.paymentData.getContactNumber() : "5550100199";
        dialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)));
    }
}
