/*
 * Handles the PhonePe choice in a chapter test's unlock sheet. It closes the sheet, logs an
 * analytics event and starts a payment of type 4 from fields on the UnattemptedChapterTestAdapter
 * host. The user must be cached and have a phone number, or a message is shown instead. When
 * unusedInt1 is 8, the payment goes to RecommendedTestActivity rather than PaymentUtil.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ToastHelper;

public final class TestPhonePeClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final UnattemptedChapterTestAdapter host;
    public final PaymentUtil paymentUtil;

    public TestPhonePeClickListener(UnattemptedChapterTestAdapter host, BottomSheetDialog dialog, PaymentUtil paymentUtil) {
        this.host = host;
        this.dialog = dialog;
        this.paymentUtil = paymentUtil;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.host.analytics.logEvent("App_unlock_SubPop_PhonePe", null);
        // Without a cached user that has a phone number, control falls through to the message at
        // the end.
        if (this.host.userCache.getUser() != null && this.host.userCache.getUser().hasPhoneNumber()) {
            // This sheet compares unusedInt1 with 8, while the Gpay sheet of the same adapter
            // compares unusedInt2.
            if (this.host.unusedInt1 == 8) {
                Activity activity = this.host.activity;
                if (activity instanceof RecommendedTestActivity) {
                    RecommendedTestActivity recommendedTestActivity = (RecommendedTestActivity) activity;
                    recommendedTestActivity.submitSubscriptionPayment(4, this.host.unusedText4, this.host.unusedText5, this.host.unusedText6, this.host.unusedInt3, this.host.unusedText10, this.host.unusedText7, this.host.bundleId, this.host.unusedText12, this.host.unusedText13, this.host.unusedText14);
                }
                return;
            }
            // Payment type 4 marks this option. The amount comes from unusedText9, with "" giving
            // 0.0, so "299" gives 299.0.
            this.paymentUtil.startPayment(4, this.host.unusedText4, this.host.unusedText5, this.host.unusedText5, this.host.unusedInt3, this.host.unusedText10, this.host.bundleId, this.host.unusedText8, !this.host.unusedText9.equals("") ? Double.parseDouble(this.host.unusedText9) : 0.0d, this.host.unusedText12, this.host.unusedText13, this.host.unusedText14);
            return;
        }
        ToastHelper.showMessage(this.host.activity, "Phone number is required to proceed with the selected payment option.");
    }
}
