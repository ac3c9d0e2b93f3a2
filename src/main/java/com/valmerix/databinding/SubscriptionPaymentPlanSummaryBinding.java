package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_plan_summary.xml.
 */
public final class SubscriptionPaymentPlanSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView summaryText;
    public final View summaryDivider;

    public SubscriptionPaymentPlanSummaryBinding(LinearLayout rootView, TextView summaryText, View summaryDivider) {
        this.rootView = rootView;
        this.summaryText = summaryText;
        this.summaryDivider = summaryDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentPlanSummaryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.summaryText;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }
            id = R.id.summaryDivider;
            View summaryDivider = ViewBindings.findChildViewById(rootView, id);
            if (summaryDivider == null) {
                break missingId;
            }
            return new SubscriptionPaymentPlanSummaryBinding((LinearLayout) rootView, summaryText, summaryDivider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
