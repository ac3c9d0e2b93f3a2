/*
 * Turns the subscription payment response into the activity result of the payment screen. A status
 * code of 200 yields RESULT_OK, and any other code yields result 3 with paymentOptionInString
 * added. Both results carry the transaction id. A null response or an error sets no result at all.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SubscriptionResponseResolver extends ResponseResolver<ApiResponse> {
    public final SubscriptionPaymentBaseClass paymentBase;


    public SubscriptionResponseResolver(SubscriptionPaymentBaseClass paymentBase, Activity activity, String loadingMsg) {
        super(activity, true, true, "SubscriptionResponseFromPayTm", loadingMsg);
        this.paymentBase = paymentBase;
    }

    @Override
    public final void onError(APIError apiError) {
    }

    @Override
    public void success(ApiResponse resp) {
        if (resp != null) {
            Intent intent = new Intent();
            intent.putExtra("txnId", paymentBase.transactionId);
            // For example, a body with status 500 still arrives through success but is reported as
            // result code 3.
            if (resp.getStatusCode() == 200) {
                paymentBase.setResult(Activity.RESULT_OK, intent);
            } else {
                intent.putExtra("paymentOptionInString", paymentBase.paymentOptionInString);
                paymentBase.setResult(3, intent);
            }
        }
    }
}
