/*
 * Handles the alternative payment choice in a subscription bottom sheet. It logs an analytics
 * event, dismisses the dialog and starts PaymentOptionActivity with purchase details copied from
 * the SubscriptionPopup host plus the default gateway. The second constructor wraps an
 * UnattemptedChapterTestAdapter in a new SubscriptionPopup and delegates to the first.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.datamodels.SubscriptionPaymentData;

public final class SubscriptionPopupClickListener implements View.OnClickListener {
    public final SubscriptionPopup host;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final SubscriptionPaymentData.DefaultPaymentGateway defaultGateway;

    public SubscriptionPopupClickListener(SubscriptionPopup host,
                                          com.google.android.material.bottomsheet.BottomSheetDialog dialog,
                                          SubscriptionPaymentData.DefaultPaymentGateway defaultGateway) {
        this.host = host;
        this.dialog = dialog;
        this.defaultGateway = defaultGateway;
    }

    @Override
    public final void onClick(View v) {
        host.analytics.logEvent("App_unlock_SubPop_Others", null);
        dialog.dismiss();

        Intent intent = new Intent(host.activity, PaymentOptionActivity.class);
        intent.putExtra("purchaseType", host.purchaseType);
        intent.putExtra("courseId", host.courseId);
        intent.putExtra("catId", host.catId);
        intent.putExtra("catName", host.catId);
        intent.putExtra("inviteCode", host.inviteCode);
        // An empty string becomes 0.0 and any other value is parsed, e.g. "499.00" becomes 499.0;
        // a null amount would throw NullPointerException at equals, and a non-numeric one
        // NumberFormatException.
        intent.putExtra("actualAmount", !host.actualAmount.equals("") ? Double.parseDouble(host.actualAmount) : 0.0);
        intent.putExtra("finalAmount", !host.finalAmount.equals("") ? Double.parseDouble(host.finalAmount) : 0.0);
        intent.putExtra("currencyType", host.currencyType);
        intent.putExtra("currencySymbol", host.currencySymbol);
        intent.putExtra("subscriptionValidDate", host.subscriptionValidDate);
        intent.putExtra("GiftName", host.giftName);
        intent.putExtra("GiftEmail", host.giftEmail);
        intent.putExtra("GiftPhn", host.giftPhone);
        intent.putExtra("bundleId", host.bundleId);
        intent.putExtra("bundleTitle", host.bundleTitle);
        intent.putExtra("bundleImage", host.bundleImage);
        intent.putExtra("defaultPaymentGateway", defaultGateway);

        // The request code 101 is what the host activity sees in onActivityResult when the payment
        // screen returns.
        host.activity.startActivityForResult(intent, 101);
    }

    public SubscriptionPopupClickListener(UnattemptedChapterTestAdapter adapter,
                                          com.google.android.material.bottomsheet.BottomSheetDialog dialog,
                                          SubscriptionPaymentData.DefaultPaymentGateway defaultGateway) {
        // A fresh SubscriptionPopup is built from the adapter on each call, so its purchase fields
        // come from that adapter at this moment.
        this(new SubscriptionPopup(adapter), dialog, defaultGateway);
    }
}
