package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The SubscriptionPaymentLayoutSubscribed section of SubscriptionPaymentBinding. */
public final class SubscriptionPaymentLayoutSubscribedBinding implements ViewBinding {
    public final View rootView;
    public android.widget.LinearLayout rootLayout;
    public SubscriptionPaymentLayoutSubscribedLayoutInviteBannerBinding layoutInviteBanner;
    public android.widget.LinearLayout llCourses;
    public androidx.recyclerview.widget.RecyclerView rvPlans;

    public SubscriptionPaymentLayoutSubscribedBinding(View rootView) {
        this.rootView = rootView;
        rootLayout = rootView.findViewById(R.id.rootLayout);
        View layoutInviteBannerView = rootView.findViewById(R.id.layoutInviteBanner);
        layoutInviteBanner = layoutInviteBannerView == null ? null : SubscriptionPaymentLayoutSubscribedLayoutInviteBannerBinding.bind(layoutInviteBannerView);
        llCourses = rootView.findViewById(R.id.llCourses);
        rvPlans = rootView.findViewById(R.id.rvPlans);
    }

    public static SubscriptionPaymentLayoutSubscribedBinding bind(View rootView) {
        return new SubscriptionPaymentLayoutSubscribedBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
