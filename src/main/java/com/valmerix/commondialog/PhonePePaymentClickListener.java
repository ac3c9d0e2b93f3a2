/*
 * Handles a tap on the PhonePe option in PaymentBottomSheet. It records the choice and logs its
 * events, then for a logged-in user shows a loading indicator and takes one of three paths. It
 * starts payment through gateway 4, reports a UPI failure with phonePeGateway when the PhonePe app
 * is missing, or shows a toast when the profile has no phone number. The sheet is dismissed only
 * in the logged-in case.
 */
package com.valmerix.commondialog;

import android.view.View;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ToastHelper;

public final class PhonePePaymentClickListener implements View.OnClickListener {
    public final PaymentBottomSheet fragment;

    public PhonePePaymentClickListener(PaymentBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PaymentBottomSheet fragment = this.fragment;
        fragment.paymentOptionInString = "Phonepe";
        fragment.analytics.logEvent("Learn_FailPop_PhonePe", null);
        fragment.analytics.logEvent("PayScr_PhonePe", null);

        if (CommonUtil.Companion.isUserLoggedIn(fragment.sharedPreferences, fragment.userCacheManager, fragment.requireActivity())) {
            // Any exception from showing the loading indicator is swallowed, so the payment steps
            // below still run.
            try {
                ProgressDialogHelper.showDefaultLoading(fragment.requireActivity());
            } catch (Exception ignored) {
            }

            fragment.analytics.logEvent("PayScr_PhonePe", null);
            UserProfile user = fragment.userCacheManager.getUserProfile();
            if (user != null && user.hasPhoneNumber()) {
                if (!CommonUtil.Companion.isAppInstalled(fragment.requireActivity(), "com.phonepe.app")) {
                    fragment.handleUpiFailure(fragment.phonePeGateway);
                } else {
                    fragment.startPaymentWithGateway(4);
                }
            } else {
                ToastHelper.show(fragment.requireActivity(), "Please enter phone number associated with PhonePe to proceed to next step");
            }

            fragment.dismissIfActive();
        }
    }
}
