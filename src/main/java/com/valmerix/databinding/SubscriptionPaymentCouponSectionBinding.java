package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_coupon_section.xml.
 */
public final class SubscriptionPaymentCouponSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button applyCouponButton;

    public SubscriptionPaymentCouponSectionBinding(LinearLayout rootView, Button applyCouponButton) {
        this.rootView = rootView;
        this.applyCouponButton = applyCouponButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentCouponSectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.applyCouponButton;
            Button applyCouponButton = ViewBindings.findChildViewById(rootView, id);
            if (applyCouponButton == null) {
                break missingId;
            }
            return new SubscriptionPaymentCouponSectionBinding((LinearLayout) rootView, applyCouponButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
