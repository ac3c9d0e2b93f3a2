/*
 * Handles a tap on the Google Pay option in PaymentBottomSheet. For a logged-in user it shows a
 * loading indicator and then takes one of three paths: it starts payment through gateway 3 when
 * the profile has a phone number and the Google Pay app is installed. It hands the sheet's
 * gPayGateway to handleUpiFailure when the app is missing, and it shows a toast when there is no
 * phone number; after any of these it dismisses the sheet. The Sub_FailPop_Option1 event is logged
 * on every tap, logged in or not.
 */
package com.valmerix.commondialog;

import android.os.Bundle;
import android.view.View;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ToastHelper;

public final class GooglePayPaymentClickListener implements View.OnClickListener {
    public final PaymentBottomSheet fragment;

    public GooglePayPaymentClickListener(PaymentBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PaymentBottomSheet fragment = this.fragment;
        fragment.paymentOptionInString = "Google pay";

        if (CommonUtil.Companion.isUserLoggedIn(
                fragment.sharedPreferences,
                fragment.userCacheManager,
                fragment.requireActivity())) {

            ProgressDialogHelper.showDefaultLoading(fragment.requireActivity());

            UserProfile user = fragment.userCacheManager.getUserProfile();
            if (user != null && user.hasPhoneNumber()) {
                if (!CommonUtil.Companion.isAppInstalled(fragment.requireActivity(), "com.google.android.apps.nbu.paisa.user")) {
                    fragment.handleUpiFailure(fragment.gPayGateway);
                } else {
                    fragment.startPaymentWithGateway(3);
                }
            } else {
                ToastHelper.show(fragment.requireActivity(), "Please enter phone number associated with Google Pay to proceed to next step");
            }

            fragment.dismissIfActive();
        }

        Bundle params = new Bundle();
        params.putString("OptionName", fragment.paymentOptionInString);
        fragment.analytics.logEvent("Sub_FailPop_Option1", params);
    }
}
