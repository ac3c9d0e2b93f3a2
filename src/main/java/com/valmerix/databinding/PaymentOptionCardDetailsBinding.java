package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

import com.valmerix.R;

/** The PaymentOptionCardDetails section of PaymentOptionBinding. */
public final class PaymentOptionCardDetailsBinding implements ViewBinding {
    public final View rootView;
    public TextInputEditText cardNameInput;
    public TextInputEditText cardNumberInput;
    public TextInputEditText expiryInput;
    public TextInputEditText cvvInput;
    public android.widget.TextView payButton;

    public PaymentOptionCardDetailsBinding(View rootView) {
        this.rootView = rootView;
        // the card form's fields, which the card layout's binding also holds
        cardNameInput = rootView.findViewById(R.id.etCardName);
        cardNumberInput = rootView.findViewById(R.id.etCardNumber);
        expiryInput = rootView.findViewById(R.id.etExpiry);
        cvvInput = rootView.findViewById(R.id.etCvv);
        payButton = rootView.findViewById(R.id.btnPay);
    }

    public static PaymentOptionCardDetailsBinding bind(View rootView) {
        return new PaymentOptionCardDetailsBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
