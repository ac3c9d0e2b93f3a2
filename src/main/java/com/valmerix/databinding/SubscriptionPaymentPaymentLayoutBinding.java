package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_payment_layout.xml.
 */
public final class SubscriptionPaymentPaymentLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button proceedButton;

    public SubscriptionPaymentPaymentLayoutBinding(LinearLayout rootView, Button proceedButton) {
        this.rootView = rootView;
        this.proceedButton = proceedButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The layout's visibility, as the screen's resolvers set it on paymentLayout. */
    public void setVisibility(int visibility) {
        rootView.setVisibility(visibility);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentPaymentLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.proceedButton;
            Button proceedButton = ViewBindings.findChildViewById(rootView, id);
            if (proceedButton == null) {
                break missingId;
            }
            return new SubscriptionPaymentPaymentLayoutBinding((LinearLayout) rootView, proceedButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
