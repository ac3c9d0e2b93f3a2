/*
 * Moves from PaymentBottomSheet to PaymentOptionActivity on a tap. It logs Learn_FailPop_Others
 * and dismisses the sheet. It then copies the sheet's purchase, course, amount, currency, gift and
 * bundle fields into intent extras and starts the activity for a result.
 */
package com.valmerix.commondialog;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.PaymentOptionActivity;

public final class OtherPaymentClickListener implements View.OnClickListener {
    public final PaymentBottomSheet fragment;

    public OtherPaymentClickListener(PaymentBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PaymentBottomSheet fragment = this.fragment;
        fragment.analytics.logEvent("Learn_FailPop_Others", null);
        fragment.dismissIfActive();

        Intent intent = new Intent(fragment.requireActivity(), PaymentOptionActivity.class);
        intent.putExtra("purchaseType", fragment.purchaseType);
        intent.putExtra("courseId", fragment.courseId);
        intent.putExtra("catId", fragment.catId);
        intent.putExtra("catName", fragment.catName);
        intent.putExtra("inviteCode", fragment.inviteCode);
        intent.putExtra("actualAmount", fragment.actualAmount);
        // finalAmount is a string parsed to a double: "" gives 0.0 and "499.5" gives 499.5; a null
        // value throws at equals, and non-numeric text throws NumberFormatException.
        intent.putExtra("finalAmount", !fragment.finalAmount.equals("") ? Double.parseDouble(fragment.finalAmount) : 0.0d);
        intent.putExtra("currencyType", fragment.currencyType);
        intent.putExtra("currencySymbol", fragment.currencySymbol);
        intent.putExtra("subscriptionValidDate", fragment.subscriptionValidDate);
        intent.putExtra("GiftName", fragment.giftName);
        intent.putExtra("GiftEmail", fragment.giftEmail);
        intent.putExtra("GiftPhn", fragment.giftPhone);

        intent.putExtra("bundleId", fragment.bundleId);
        intent.putExtra("bundleTitle", fragment.bundleTitle);
        intent.putExtra("bundleImage", fragment.bundleImage);
        intent.putExtra("defaultPaymentGateway", fragment.defaultPaymentGateway);

        // Started from the activity, so the result with request code 101 arrives in the activity's
        // onActivityResult, not the fragment's.
        fragment.requireActivity().startActivityForResult(intent, 101);
    }
}
