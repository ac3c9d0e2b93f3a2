package com.valmerix.adapter;

import android.view.View;

import com.valmerix.util.PaymentUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Gpay choice on the locked-test payment sheet. */
public final class PaymentUtilOptionClickListener implements View.OnClickListener {
    public final TestHost host;
    public final BottomSheetDialog dialog;
    public final PaymentUtil paymentUtil;

    public PaymentUtilOptionClickListener(TestHost host, BottomSheetDialog dialog, PaymentUtil paymentUtil) {
        this.host = host;
        this.dialog = dialog;
        this.paymentUtil = paymentUtil;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        host.analytics.logEvent("App_unlock_SubPop_Gpay", null);
        paymentUtil.startPayment(3, host.paymentCourseId, host.bundleId, host.paymentCatId, host.purchasedType, host.paymentCatName, "Paid Test", host.inviteToken, !host.finalAmount.equals("") ? Double.parseDouble(host.finalAmount) : 0.0d, "", "", "");
    }
}
