/*
 * Handles the reply to a payment-problem request from SubscriptionPaymentActivity_Depricated. On
 * success it closes both of the activity's open dialogs. For a 200 status it then shows a
 * confirmation dialog and sets isExitPopupShown. Any other status, or an error, clears that flag
 * instead.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;

import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.net.HttpURLConnection;

public final class SubscriptionRequestResolver extends ResponseResolver<ApiResponse> {

    public final SubscriptionPaymentActivity_Depricated activity;
    /**
     * Chooses the confirmation wording: true for a callback request, false for a general contact
     * request.
     */
    public final boolean isCallbackRequested;

    public SubscriptionRequestResolver(
            Activity context,
            SubscriptionPaymentActivity_Depricated activity,
            String apiName,
            boolean isCallbackRequested) {
        super(context, true, true, "FacingProblemDuringPayment", apiName);
        this.activity = activity;
        this.isCallbackRequested = isCallbackRequested;
    }

    @Override
    public final void onError(APIError apiError) {
        activity.isExitPopupShown = false;
    }

    @Override
    public void success(ApiResponse apiResponse) {
        // Both dialogs are null-checked because either may never have been created.
        if (activity.dialog != null) activity.dialog.dismiss();
        if (activity.activeDialog != null) activity.activeDialog.dismiss();

        if (apiResponse.getStatusCode() == HttpURLConnection.HTTP_OK) {
            // The flag becomes true only on the path where the confirmation dialog appears.
            activity.isExitPopupShown = true;
            String message = isCallbackRequested
                    ? "We have received your request and we will be sending you an update on your registered mobile number shortly"
                    : "We will contact you as soon as possible";
            new SimpleDialogHelper(activity).showMessageDialog(
                    "Request Submitted", message,
                    activity.getString(R.string.okay_got_it), false,
                    new android.support.v4.media.session.h());
        } else {
            activity.isExitPopupShown = false;
        }
    }
}
