package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The SubscriptionPaymentLayoutOffer section of SubscriptionPaymentBinding. */
public final class SubscriptionPaymentLayoutOfferBinding implements ViewBinding {
    public final View rootView;
    public androidx.constraintlayout.widget.ConstraintLayout clOffer;

    public SubscriptionPaymentLayoutOfferBinding(View rootView) {
        this.rootView = rootView;
        clOffer = rootView.findViewById(R.id.clOffer);
    }

    public static SubscriptionPaymentLayoutOfferBinding bind(View rootView) {
        return new SubscriptionPaymentLayoutOfferBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
