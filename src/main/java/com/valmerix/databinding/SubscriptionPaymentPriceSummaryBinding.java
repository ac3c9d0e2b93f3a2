package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_price_summary.xml.
 */
public final class SubscriptionPaymentPriceSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView coursesInfo;

    public SubscriptionPaymentPriceSummaryBinding(LinearLayout rootView, TextView coursesInfo) {
        this.rootView = rootView;
        this.coursesInfo = coursesInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentPriceSummaryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.coursesInfo;
            TextView coursesInfo = ViewBindings.findChildViewById(rootView, id);
            if (coursesInfo == null) {
                break missingId;
            }
            return new SubscriptionPaymentPriceSummaryBinding((LinearLayout) rootView, coursesInfo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
