package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The PaymentOptionLlInternational section of PaymentOptionBinding. */
public final class PaymentOptionLlInternationalBinding implements ViewBinding {
    public final View rootView;
    public android.widget.LinearLayout llOtherOptions;
    public android.widget.TextView tvOtherOptions;
    public androidx.cardview.widget.CardView cvPaypal;
    public android.widget.TextView tvCurrency;
    public android.widget.TextView tvPackagePrice;
    public android.widget.TextView tvAdditionalDiscountLabel;
    public android.widget.TextView tvAdditionalDiscount;
    public android.widget.TextView tvOfferDiscount;
    public android.widget.TextView tvTotal;
    public androidx.cardview.widget.CardView cvCard;
    public androidx.cardview.widget.CardView cvNetBanking;
    public androidx.cardview.widget.CardView cvOtherPaymentOption;
    public androidx.cardview.widget.CardView cvUPI;

    public PaymentOptionLlInternationalBinding(View rootView) {
        this.rootView = rootView;
        llOtherOptions = rootView.findViewById(R.id.llOtherOptions);
        tvOtherOptions = rootView.findViewById(R.id.tvOtherOptions);
        cvPaypal = rootView.findViewById(R.id.cvPaypal);
        tvCurrency = rootView.findViewById(R.id.tvCurrency);
        tvPackagePrice = rootView.findViewById(R.id.tvPackagePrice);
        tvAdditionalDiscountLabel = rootView.findViewById(R.id.tvAdditionalDiscountLabel);
        tvAdditionalDiscount = rootView.findViewById(R.id.tvAdditionalDiscount);
        tvOfferDiscount = rootView.findViewById(R.id.tvOfferDiscount);
        tvTotal = rootView.findViewById(R.id.tvTotal);
        cvCard = rootView.findViewById(R.id.cvCard);
        cvNetBanking = rootView.findViewById(R.id.cvNetBanking);
        cvOtherPaymentOption = rootView.findViewById(R.id.cvOtherPaymentOption);
        cvUPI = rootView.findViewById(R.id.cvUPI);
    }

    public static PaymentOptionLlInternationalBinding bind(View rootView) {
        return new PaymentOptionLlInternationalBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
