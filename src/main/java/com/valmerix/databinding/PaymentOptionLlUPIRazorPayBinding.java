package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The PaymentOptionLlUPIRazorPay section of PaymentOptionBinding. */
public final class PaymentOptionLlUPIRazorPayBinding implements ViewBinding {
    public final View rootView;
    public android.widget.RelativeLayout rlUpiPayment;

    public PaymentOptionLlUPIRazorPayBinding(View rootView) {
        this.rootView = rootView;
        rlUpiPayment = rootView.findViewById(R.id.rlUpiPayment);
    }

    public static PaymentOptionLlUPIRazorPayBinding bind(View rootView) {
        return new PaymentOptionLlUPIRazorPayBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
