package com.valmerix.databinding;

import android.widget.TextView;

/**
 * The failed-payment sheet's row offering another way to pay, under the name its tap
 * (ActionClickListener2) reads; layout/layout_payment_failure_dialog is PaymentFailureDialogBinding's.
 */
public final class LayoutPaymentFailureDialogBinding {
    public final TextView tvPhonePe;

    public LayoutPaymentFailureDialogBinding(TextView tvPhonePe) {
        this.tvPhonePe = tvPhonePe;
    }
}
