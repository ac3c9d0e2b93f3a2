package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_coupon_partner.xml.
 */
public final class SubscriptionPaymentCouponPartnerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title2;

    public SubscriptionPaymentCouponPartnerBinding(LinearLayout rootView, TextView title2) {
        this.rootView = rootView;
        this.title2 = title2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentCouponPartnerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            return new SubscriptionPaymentCouponPartnerBinding((LinearLayout) rootView, title2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
