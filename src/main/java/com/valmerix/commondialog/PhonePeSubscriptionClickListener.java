/*
 * Handles a tap on the PhonePe option in PaymentFailureDialogFragment. It logs the option events
 * and records the choice. With a phone number present it reports a UPI failure if the PhonePe app
 * is missing, or otherwise starts payment by gateway 4 when phonePeGateway is 8 and through
 * startPhonePeIntent in all other cases. With no phone number it shows a toast, and the fragment
 * is dismissed after every path that completes.
 */
package com.valmerix.commondialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.util.CommonUtil;
import com.valmerix.util.ToastHelper;

public final class PhonePeSubscriptionClickListener implements View.OnClickListener {
    public final PaymentFailureDialogFragment fragment;

    public PhonePeSubscriptionClickListener(PaymentFailureDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PaymentFailureDialogFragment fragment = this.fragment;
        Bundle bundle = androidx.appcompat.graphics.drawable.d.h(fragment.analytics, "Learn_FailPop_PhonePe", null);
        fragment.paymentOptionInString = "Phonepe";
        bundle.putString("OptionName", "Phonepe");
        fragment.analytics.logEvent("Sub_FailPop_Option1", bundle);
        fragment.analytics.logEvent("PayScr_PhonePe", null);

        if (!fragment.isPhoneMissing()) {
            CommonUtil.Companion companion = CommonUtil.Companion;
            FragmentActivity activity = fragment.requireActivity();
            companion.getClass();
            if (!CommonUtil.Companion.isAppInstalled(activity, "com.phonepe.app")) {
                fragment.handleUpiFailure(fragment.phonePeGateway);
            } else {
                try {
                    if (fragment.phonePeGateway == 8) {
                        fragment.startPaymentWithGateway(4);
                    } else {
                        fragment.startPhonePeIntent();
                    }

                } catch (Exception exp) {
                    // Any exception from either start call falls back to gateway 4; if
                    // startPaymentWithGateway(4) itself threw, it is simply called again, and a
                    // second throw leaves onClick before the dismiss.
                    fragment.startPaymentWithGateway(4);
                }
            }
        } else {
            ToastHelper.show(fragment.requireActivity(), "Please enter phone number associated with PhonePe to proceed to next step");
        }

        fragment.dismissIfActive();
    }
}
