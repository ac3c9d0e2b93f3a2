package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

import com.valmerix.R;

/** The PaymentOptionCardLayout section of PaymentOptionBinding. */
public final class PaymentOptionCardLayoutBinding implements ViewBinding {
    public final View rootView;
    public android.widget.ImageView ivCardType;
    public TextInputEditText etCvv;
    public android.widget.TextView tvMembership;
    public android.widget.TextView tvDiscount;
    public android.widget.TextView tvDiscountLabel;
    public android.widget.TextView tvAmount;
    public androidx.cardview.widget.CardView cardContainer;
    public TextInputEditText etCardName;
    public TextInputEditText etExpiry;
    public TextInputEditText etCardNumber;
    public android.widget.Button btnPay;

    public PaymentOptionCardLayoutBinding(View rootView) {
        this.rootView = rootView;
        ivCardType = rootView.findViewById(R.id.ivCardType);
        etCvv = rootView.findViewById(R.id.etCvv);
        tvMembership = rootView.findViewById(R.id.tvMembership);
        tvDiscount = rootView.findViewById(R.id.tvDiscount);
        tvDiscountLabel = rootView.findViewById(R.id.tvDiscountLabel);
        tvAmount = rootView.findViewById(R.id.tvAmount);
        cardContainer = rootView.findViewById(R.id.cardContainer);
        etCardName = rootView.findViewById(R.id.etCardName);
        etExpiry = rootView.findViewById(R.id.etExpiry);
        etCardNumber = rootView.findViewById(R.id.etCardNumber);
        btnPay = rootView.findViewById(R.id.btnPay);
    }

    public static PaymentOptionCardLayoutBinding bind(View rootView) {
        return new PaymentOptionCardLayoutBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
