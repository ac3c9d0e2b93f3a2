/*
 * Turns the server's answer to a submitted payment into the activity result of
 * SubscriptionPaymentActivity_Depricated. Status 200 sets RESULT_OK; any other status sets result
 * code 3 and adds the payment option name. Both cases carry transactionId as txnId. A null body or
 * an error leaves the result unchanged.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SubscriptionResultResolver extends ResponseResolver<ApiResponse> {

    public final SubscriptionPaymentActivity_Depricated activity;

    public SubscriptionResultResolver(SubscriptionPaymentActivity_Depricated activity_, Activity context, String tag) {
        super(context, true, true, "SubscriptionResponseFromPayTm", tag);
        activity = activity_;
    }

    @Override
    public void success(ApiResponse body) {

        if (body == null) {
        }else{
            Intent returnIntent = new Intent();
            // transactionId holds the order id recorded earlier by PaytmOrderResolver.
            returnIntent.putExtra("txnId", activity.transactionId);
            if(body.getStatusCode() == 200)
                activity.setResult(Activity.RESULT_OK, returnIntent);
            else {
                returnIntent.putExtra("paymentOptionInString", activity.paymentOptionName);
                activity.setResult(3, returnIntent);
            }
        }
    }

    @Override
    public final void onError(APIError error) {

    }
}
