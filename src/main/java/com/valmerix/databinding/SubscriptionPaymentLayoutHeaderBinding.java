package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The SubscriptionPaymentLayoutHeader section of SubscriptionPaymentBinding. */
public final class SubscriptionPaymentLayoutHeaderBinding implements ViewBinding {
    public final View rootView;
    public androidx.constraintlayout.widget.ConstraintLayout clHeader;

    public SubscriptionPaymentLayoutHeaderBinding(View rootView) {
        this.rootView = rootView;
        clHeader = rootView.findViewById(R.id.clHeader);
    }

    public static SubscriptionPaymentLayoutHeaderBinding bind(View rootView) {
        return new SubscriptionPaymentLayoutHeaderBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
