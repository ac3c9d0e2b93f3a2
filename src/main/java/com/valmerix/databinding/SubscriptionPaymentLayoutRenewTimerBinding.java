package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The SubscriptionPaymentLayoutRenewTimer section of SubscriptionPaymentBinding. */
public final class SubscriptionPaymentLayoutRenewTimerBinding implements ViewBinding {
    public final View rootView;
    public android.widget.LinearLayout llTimer;

    public SubscriptionPaymentLayoutRenewTimerBinding(View rootView) {
        this.rootView = rootView;
        llTimer = rootView.findViewById(R.id.llTimer);
    }

    public static SubscriptionPaymentLayoutRenewTimerBinding bind(View rootView) {
        return new SubscriptionPaymentLayoutRenewTimerBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
