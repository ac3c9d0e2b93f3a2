package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_view_model.xml.
 */
public final class SubscriptionPaymentViewModelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View contactUs;

    public SubscriptionPaymentViewModelBinding(LinearLayout rootView, View contactUs) {
        this.rootView = rootView;
        this.contactUs = contactUs;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentViewModelBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.contactUs;
            View contactUs = ViewBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
                break missingId;
            }
            return new SubscriptionPaymentViewModelBinding((LinearLayout) rootView, contactUs);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
