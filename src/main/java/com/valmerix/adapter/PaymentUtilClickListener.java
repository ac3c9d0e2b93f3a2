package com.valmerix.adapter;

import com.valmerix.util.PaymentUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** PhonePe choice on the locked-test payment sheet. */
public final class PaymentUtilClickListener extends WalletChoiceClickListener {

    public PaymentUtilClickListener(TestHost host, BottomSheetDialog dialog, PaymentUtil paymentUtil) {
        super(host, dialog, paymentUtil, 4, "App_unlock_SubPop_PhonePe");
    }
}
