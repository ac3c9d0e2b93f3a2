package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_payment_options.xml.
 */
public final class SubscriptionPaymentPaymentOptionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout payNowContainer;

    public SubscriptionPaymentPaymentOptionsBinding(LinearLayout rootView, LinearLayout payNowContainer) {
        this.rootView = rootView;
        this.payNowContainer = payNowContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentPaymentOptionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.payNowContainer;
            LinearLayout payNowContainer = ViewBindings.findChildViewById(rootView, id);
            if (payNowContainer == null) {
                break missingId;
            }
            return new SubscriptionPaymentPaymentOptionsBinding((LinearLayout) rootView, payNowContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
