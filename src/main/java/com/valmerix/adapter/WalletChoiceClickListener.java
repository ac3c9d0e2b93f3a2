package com.valmerix.adapter;

import android.view.View;

import com.valmerix.util.PaymentUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A wallet choice (3 Google Pay, 4 PhonePe) on the locked-test payment sheet. */
public abstract class WalletChoiceClickListener implements View.OnClickListener {
    public final TestHost host;
    public final BottomSheetDialog dialog;
    public final PaymentUtil paymentUtil;
    private final int option;
    private final String event;

    WalletChoiceClickListener(TestHost host, BottomSheetDialog dialog, PaymentUtil paymentUtil, int option, String event) {
        this.host = host;
        this.dialog = dialog;
        this.paymentUtil = paymentUtil;
        this.option = option;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        host.analytics.logEvent(event, null);
        paymentUtil.startPayment(option, host.paymentCourseId, host.bundleId, host.paymentCatId, host.purchasedType, host.paymentCatName, "Paid Test", host.inviteToken, !host.finalAmount.equals("") ? Double.parseDouble(host.finalAmount) : 0.0d, "", "", "");
    }
}
