/*
 * Click handler for a bottom sheet of SubscriptionPaymentActivity_Depricated. It calls
 * applyReferralCode with the stored transaction id and the fixed code "0000", then dismisses the
 * sheet.
 */
package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SubscriptionPaymentClickListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated paymentActivity;
    public final String transactionId;
    public final BottomSheetDialog bottomSheet;

    public SubscriptionPaymentClickListener(SubscriptionPaymentActivity_Depricated paymentActivity, String transactionId, BottomSheetDialog bottomSheet) {
        this.paymentActivity = paymentActivity;
        this.transactionId = transactionId;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View v) {
        int DEFAULT_MODE = SubscriptionPaymentActivity_Depricated.DEFAULT_MODE;
        // The transaction id is the one captured when this listener was built, not read again at
        // click time.
        paymentActivity.applyReferralCode(transactionId, "0000");
        bottomSheet.dismiss();
    }
}
