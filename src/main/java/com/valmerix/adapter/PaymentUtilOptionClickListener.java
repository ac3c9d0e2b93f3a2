package com.valmerix.adapter;

import com.valmerix.util.PaymentUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Gpay choice on the locked-test payment sheet. */
public final class PaymentUtilOptionClickListener extends WalletChoiceClickListener {

    public PaymentUtilOptionClickListener(TestHost host, BottomSheetDialog dialog, PaymentUtil paymentUtil) {
        super(host, dialog, paymentUtil, 3, "App_unlock_SubPop_Gpay");
    }
}
