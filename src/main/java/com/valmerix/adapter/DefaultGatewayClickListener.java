package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** "Other payment options" on the locked-test payment sheet: opens PaymentOptionActivity. */
public final class DefaultGatewayClickListener implements View.OnClickListener {
    public final TestHost host;
    public final BottomSheetDialog dialog;
    public final SubscriptionPaymentData.DefaultPaymentGateway defaultGateway;

    public DefaultGatewayClickListener(TestHost host, BottomSheetDialog dialog, SubscriptionPaymentData.DefaultPaymentGateway defaultGateway) {
        this.host = host;
        this.dialog = dialog;
        this.defaultGateway = defaultGateway;
    }

    @Override
    public void onClick(View v) {
        host.analytics.logEvent("App_unlock_SubPop_Others", null);
        dialog.dismiss();
        Intent intent = new Intent(host.activity, PaymentOptionActivity.class);
        intent.putExtra("purchaseType", host.purchasedType);
        intent.putExtra("courseId", host.paymentCourseId);
        intent.putExtra("catId", host.paymentCatId);
        intent.putExtra("catName", host.paymentCatName);
        intent.putExtra("inviteCode", host.inviteToken);
        intent.putExtra("actualAmount", !host.actualAmount.equals("") ? Double.parseDouble(host.actualAmount) : 0.0);
        intent.putExtra("finalAmount", !host.finalAmount.equals("") ? Double.parseDouble(host.finalAmount) : 0.0);
        intent.putExtra("currencyType", host.currencyType);
        intent.putExtra("currencySymbol", host.currencySymbol);
        intent.putExtra("subscriptionValidDate", host.bundleEndDate);
        intent.putExtra("GiftName", host.giftName);
        intent.putExtra("GiftEmail", host.giftEmail);
        intent.putExtra("GiftPhn", host.giftPhone);
        intent.putExtra("bundleId", host.bundleId);
        intent.putExtra("bundleTitle", host.bundleTitle);
        intent.putExtra("bundleImage", host.bundleImage);
        intent.putExtra("defaultPaymentGateway", defaultGateway);
        host.activity.startActivityForResult(intent, 101);
    }
}
