package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_plan_details_layout.xml.
 */
public final class SubscriptionPaymentPlanDetailsLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final NestedScrollView nsvPlanDetails;

    public SubscriptionPaymentPlanDetailsLayoutBinding(LinearLayout rootView, NestedScrollView nsvPlanDetails) {
        this.rootView = rootView;
        this.nsvPlanDetails = nsvPlanDetails;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentPlanDetailsLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nsvPlanDetails;
            NestedScrollView nsvPlanDetails = ViewBindings.findChildViewById(rootView, id);
            if (nsvPlanDetails == null) {
                break missingId;
            }
            return new SubscriptionPaymentPlanDetailsLayoutBinding((LinearLayout) rootView, nsvPlanDetails);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
