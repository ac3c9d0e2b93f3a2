package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The couponLayout section of SubscriptionPaymentBinding's layout. */
public final class SubscriptionPaymentCouponLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View container;

    public SubscriptionPaymentCouponLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        container = rootView.findViewById(R.id.container);
    }

    public static SubscriptionPaymentCouponLayoutBinding bind(View rootView) {
        return new SubscriptionPaymentCouponLayoutBinding((LinearLayout) rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
