package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_cached_coupon.xml.
 */
public final class SubscriptionPaymentCachedCouponBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout couponBox;
    public final Button applyButton;
    public final View viewMoreCoupons;
    public final TextView couponCode;
    public final TextView savingsText;

    public SubscriptionPaymentCachedCouponBinding(
            LinearLayout rootView,
            ConstraintLayout couponBox,
            Button applyButton,
            View viewMoreCoupons,
            TextView couponCode,
            TextView savingsText) {
        this.rootView = rootView;
        this.couponBox = couponBox;
        this.applyButton = applyButton;
        this.viewMoreCoupons = viewMoreCoupons;
        this.couponCode = couponCode;
        this.savingsText = savingsText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentCachedCouponBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.couponBox;
            ConstraintLayout couponBox = ViewBindings.findChildViewById(rootView, id);
            if (couponBox == null) {
                break missingId;
            }
            id = R.id.applyButton;
            Button applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }
            id = R.id.viewMoreCoupons;
            View viewMoreCoupons = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreCoupons == null) {
                break missingId;
            }
            id = R.id.couponCode;
            TextView couponCode = ViewBindings.findChildViewById(rootView, id);
            if (couponCode == null) {
                break missingId;
            }
            id = R.id.savingsText;
            TextView savingsText = ViewBindings.findChildViewById(rootView, id);
            if (savingsText == null) {
                break missingId;
            }
            return new SubscriptionPaymentCachedCouponBinding((LinearLayout) rootView, couponBox, applyButton, viewMoreCoupons, couponCode, savingsText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
