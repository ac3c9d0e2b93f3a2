package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

import com.valmerix.R;

/** The PaymentOptionLlCardRazorPay section of PaymentOptionBinding. */
public final class PaymentOptionLlCardRazorPayBinding implements ViewBinding {
    public final View rootView;
    public TextInputEditText etExpiryDate;
    public android.widget.LinearLayout llCardDetails;

    public PaymentOptionLlCardRazorPayBinding(View rootView) {
        this.rootView = rootView;
        etExpiryDate = rootView.findViewById(R.id.etExpiryDate);
        llCardDetails = rootView.findViewById(R.id.llCardDetails);
    }

    public static PaymentOptionLlCardRazorPayBinding bind(View rootView) {
        return new PaymentOptionLlCardRazorPayBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
