package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The couponLayout section of FragmentPlansPurchaseBinding's layout. */
public final class FragmentPlansPurchaseCouponLayoutBinding implements ViewBinding {
    public final View rootView;
    public final android.view.View appliedCouponView;

    public FragmentPlansPurchaseCouponLayoutBinding(View rootView) {
        this.rootView = rootView;
        appliedCouponView = rootView.findViewById(R.id.appliedCouponView);
    }

    public static FragmentPlansPurchaseCouponLayoutBinding bind(View rootView) {
        return new FragmentPlansPurchaseCouponLayoutBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
