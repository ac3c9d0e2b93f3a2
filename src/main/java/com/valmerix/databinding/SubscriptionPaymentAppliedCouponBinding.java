package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_applied_coupon.xml.
 */
public final class SubscriptionPaymentAppliedCouponBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout couponContainer;

    public SubscriptionPaymentAppliedCouponBinding(LinearLayout rootView, ConstraintLayout couponContainer) {
        this.rootView = rootView;
        this.couponContainer = couponContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentAppliedCouponBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.couponContainer;
            ConstraintLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
            if (couponContainer == null) {
                break missingId;
            }
            return new SubscriptionPaymentAppliedCouponBinding((LinearLayout) rootView, couponContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
