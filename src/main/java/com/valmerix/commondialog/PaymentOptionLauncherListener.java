/*
 * Click handler that moves the user from the payment-failure dialog to PaymentOptionActivity. It
 * logs an analytics event, dismisses the dialog, copies the dialog's purchase, pricing, currency,
 * gift and bundle fields into Intent extras, and starts the activity for a result. All the state
 * it reads lives on the PaymentFailureDialogFragment given to its constructor.
 */
package com.valmerix.commondialog;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.PaymentOptionActivity;

public final class PaymentOptionLauncherListener implements View.OnClickListener {
    /**
     * The dialog whose public fields supply every extra; they are read at click time, so the
     * values sent are those current when the button is tapped.
     */
    public final PaymentFailureDialogFragment dialogFragment;

    public PaymentOptionLauncherListener(PaymentFailureDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(View v) {
        PaymentFailureDialogFragment dialogFragment = this.dialogFragment;
        dialogFragment.analytics.logEvent("App_unlock_SubPop_Others", null);
        dialogFragment.dismissIfActive();
        Intent intent = new Intent(dialogFragment.requireActivity(), PaymentOptionActivity.class);
        intent.putExtra("purchaseType", dialogFragment.purchasedType);
        intent.putExtra("courseId", dialogFragment.courseId);
        intent.putExtra("catId", dialogFragment.catId);
        intent.putExtra("catName", dialogFragment.catId);
        intent.putExtra("inviteCode", dialogFragment.referralCode);
        intent.putExtra("actualAmount", dialogFragment.actualAmount);
        // finalAmount is held as a string but sent as a double: an empty string sends 0.0, "12.5"
        // sends 12.5, and text Double.parseDouble cannot read throws NumberFormatException out of
        // onClick before the activity starts.
        intent.putExtra("finalAmount", !dialogFragment.finalAmount.equals("") ? Double.parseDouble(dialogFragment.finalAmount) : 0.0);
        intent.putExtra("currencyType", dialogFragment.currencyType);
        intent.putExtra("currencySymbol", dialogFragment.currencySymbol);
        intent.putExtra("subscriptionValidDate", dialogFragment.bundleEndDate);
        intent.putExtra("GiftName", dialogFragment.giftName);
        intent.putExtra("GiftEmail", dialogFragment.giftEmail);
        intent.putExtra("GiftPhn", dialogFragment.giftPhone);
        intent.putExtra("bundleId", dialogFragment.bundleId);
        intent.putExtra("bundleTitle", dialogFragment.bundleTitle);
        intent.putExtra("bundleImage", dialogFragment.bundleImage);
        intent.putExtra("plan_name", dialogFragment.bundleTitleMain);
        intent.putExtra("defaultPaymentGateway", dialogFragment.defaultPaymentGateway);
        // Started from the host activity rather than the fragment, so the result comes back to
        // that activity's onActivityResult under request code 101.
        dialogFragment.requireActivity().startActivityForResult(intent, 101);
    }
}
