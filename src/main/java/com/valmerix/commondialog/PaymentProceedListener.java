/*
 * Click handler on the payment-failure dialog: when a phone number is present it calls
 * startPaymentWithGateway(0), otherwise it shows a toast asking for one.
 */
package com.valmerix.commondialog;

import android.view.View;

import com.valmerix.util.ToastHelper;

public final class PaymentProceedListener implements View.OnClickListener {
    public final PaymentFailureDialogFragment dialogFragment;

    public PaymentProceedListener(PaymentFailureDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(View v) {
        PaymentFailureDialogFragment dialogFragment = this.dialogFragment;
        if (!dialogFragment.isPhoneMissing()) {
            dialogFragment.startPaymentWithGateway(0);
        } else {
            ToastHelper.showMessage(dialogFragment.requireActivity(), "Phone number is required to proceed with the selected payment option.");
        }
        // Runs on both branches, so the dialog closes even when the phone check fails and only the
        // toast remains.
        dialogFragment.dismissIfActive();
    }
}
