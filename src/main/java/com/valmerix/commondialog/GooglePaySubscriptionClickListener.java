/*
 * Handles a tap on the Google Pay option in PaymentFailureDialogFragment. It shows a loading
 * indicator at once and records the choice. With a phone number present it either reports a UPI
 * failure when the app is not installed, or starts payment by gateway 3 when gPayGateway is 8 and
 * through startGooglePayIntent(3) otherwise; without one it shows a toast.
 */
package com.valmerix.commondialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ToastHelper;

public final class GooglePaySubscriptionClickListener implements View.OnClickListener {
    public final PaymentFailureDialogFragment fragment;

    public GooglePaySubscriptionClickListener(PaymentFailureDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PaymentFailureDialogFragment fragment = this.fragment;
        ProgressDialogHelper.showDefaultLoading(fragment.requireActivity());
        fragment.paymentOption = 1;
        fragment.paymentOptionInString = "Google pay";

        if (!fragment.isPhoneMissing()) {
            CommonUtil.Companion companion = CommonUtil.Companion;
            FragmentActivity activity = fragment.requireActivity();
            companion.getClass();
            if (!CommonUtil.Companion.isAppInstalled(activity, "com.google.android.apps.nbu.paisa.user")) {
                fragment.handleUpiFailure(fragment.gPayGateway);
            } else if (fragment.gPayGateway == 8) {
                fragment.startPaymentWithGateway(3);
            } else {
                fragment.startGooglePayIntent(3);
            }
        } else {
            ToastHelper.show(fragment.requireActivity(), "Please enter phone number associated with Google Pay to proceed to next step");
        }

        Bundle bundle = new Bundle();
        bundle.putString("OptionName", fragment.paymentOptionInString);
        fragment.analytics.logEvent("Sub_FailPop_Option1", bundle);

        // Runs on every path after the analytics event, unlike the bottom-sheet variant, which
        // dismisses only for a logged-in user.
        fragment.dismissIfActive();
    }
}
