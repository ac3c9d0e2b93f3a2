package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.SubscriptionPaymentData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** "Other payment options" on the locked-test payment sheet: the unlock sheet's choice over the test list's details. */
public final class DefaultGatewayClickListener implements View.OnClickListener {
    private final SubscriptionPopupClickListener choice;

    public DefaultGatewayClickListener(TestHost host, BottomSheetDialog dialog, SubscriptionPaymentData.DefaultPaymentGateway defaultGateway) {
        choice = new SubscriptionPopupClickListener(new SubscriptionPopup(host), dialog, defaultGateway);
    }

    @Override
    public void onClick(View v) {
        choice.onClick(v);
    }
}
