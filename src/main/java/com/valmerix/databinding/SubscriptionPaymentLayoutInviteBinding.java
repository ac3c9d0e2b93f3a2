package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The SubscriptionPaymentLayoutInvite section of SubscriptionPaymentBinding. */
public final class SubscriptionPaymentLayoutInviteBinding implements ViewBinding {
    public final View rootView;
    public android.widget.LinearLayout rootLayout;
    public android.widget.TextView tvInviteTitle;
    public android.widget.TextView tvInviteText;
    public android.widget.TextView tvStepOne;
    public android.widget.TextView tvStepTwo;
    public android.widget.TextView tvStepThree;

    public SubscriptionPaymentLayoutInviteBinding(View rootView) {
        this.rootView = rootView;
        rootLayout = rootView.findViewById(R.id.rootLayout);
        tvInviteTitle = rootView.findViewById(R.id.tvInviteTitle);
        tvInviteText = rootView.findViewById(R.id.tvInviteText);
        tvStepOne = rootView.findViewById(R.id.tvStepOne);
        tvStepTwo = rootView.findViewById(R.id.tvStepTwo);
        tvStepThree = rootView.findViewById(R.id.tvStepThree);
    }

    public static SubscriptionPaymentLayoutInviteBinding bind(View rootView) {
        return new SubscriptionPaymentLayoutInviteBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
