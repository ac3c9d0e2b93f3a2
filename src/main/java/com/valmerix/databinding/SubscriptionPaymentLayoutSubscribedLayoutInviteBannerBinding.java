package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The SubscriptionPaymentLayoutSubscribedLayoutInviteBanner section of SubscriptionPaymentLayoutSubscribedBinding. */
public final class SubscriptionPaymentLayoutSubscribedLayoutInviteBannerBinding implements ViewBinding {
    public final View rootView;
    public androidx.constraintlayout.widget.ConstraintLayout clBanner;

    public SubscriptionPaymentLayoutSubscribedLayoutInviteBannerBinding(View rootView) {
        this.rootView = rootView;
        clBanner = rootView.findViewById(R.id.clBanner);
    }

    public static SubscriptionPaymentLayoutSubscribedLayoutInviteBannerBinding bind(View rootView) {
        return new SubscriptionPaymentLayoutSubscribedLayoutInviteBannerBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
