package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The PaymentOptionUpiLayout section of PaymentOptionBinding. */
public final class PaymentOptionUpiLayoutBinding implements ViewBinding {
    public final View rootView;
    public android.widget.RelativeLayout rlUpi;
    public android.widget.EditText etUpiId;
    public android.widget.TextView tvPay;
    public android.widget.EditText upiIdInput;

    public PaymentOptionUpiLayoutBinding(View rootView) {
        this.rootView = rootView;
        rlUpi = rootView.findViewById(R.id.rlUpi);
        etUpiId = rootView.findViewById(R.id.etUpiId);
        tvPay = rootView.findViewById(R.id.tvPay);
        // the UPI id field: the form clears it as etUpiId, the pay button reads it as upiIdInput
        upiIdInput = etUpiId;
    }

    public static PaymentOptionUpiLayoutBinding bind(View rootView) {
        return new PaymentOptionUpiLayoutBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
