package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_savings_layout.xml.
 */
public final class SubscriptionPaymentSavingsLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvSavings;
    public final LinearLayout llSavings;

    public SubscriptionPaymentSavingsLayoutBinding(LinearLayout rootView, TextView tvSavings, LinearLayout llSavings) {
        this.rootView = rootView;
        this.tvSavings = tvSavings;
        this.llSavings = llSavings;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentSavingsLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvSavings;
            TextView tvSavings = ViewBindings.findChildViewById(rootView, id);
            if (tvSavings == null) {
                break missingId;
            }
            id = R.id.llSavings;
            LinearLayout llSavings = ViewBindings.findChildViewById(rootView, id);
            if (llSavings == null) {
                break missingId;
            }
            return new SubscriptionPaymentSavingsLayoutBinding((LinearLayout) rootView, tvSavings, llSavings);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
