package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The SubscriptionPaymentLayoutNewHeader section of SubscriptionPaymentBinding. */
public final class SubscriptionPaymentLayoutNewHeaderBinding implements ViewBinding {
    public final View rootView;
    public android.widget.LinearLayout rootLayout;

    public SubscriptionPaymentLayoutNewHeaderBinding(View rootView) {
        this.rootView = rootView;
        rootLayout = rootView.findViewById(R.id.rootLayout);
    }

    public static SubscriptionPaymentLayoutNewHeaderBinding bind(View rootView) {
        return new SubscriptionPaymentLayoutNewHeaderBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
