package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_payment_processing.xml.
 */
public final class SubscriptionPaymentPaymentProcessingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout processingContainer;

    public SubscriptionPaymentPaymentProcessingBinding(LinearLayout rootView, LinearLayout processingContainer) {
        this.rootView = rootView;
        this.processingContainer = processingContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentPaymentProcessingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.processingContainer;
            LinearLayout processingContainer = ViewBindings.findChildViewById(rootView, id);
            if (processingContainer == null) {
                break missingId;
            }
            return new SubscriptionPaymentPaymentProcessingBinding((LinearLayout) rootView, processingContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
