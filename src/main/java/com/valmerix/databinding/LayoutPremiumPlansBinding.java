package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/layout_premium_plans.xml.
 */
public final class LayoutPremiumPlansBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvViewPlans;
    public final TextView tvPlanPrice;

    public LayoutPremiumPlansBinding(
            LinearLayout rootView,
            TextView tvViewPlans,
            TextView tvPlanPrice) {
        this.rootView = rootView;
        this.tvViewPlans = tvViewPlans;
        this.tvPlanPrice = tvPlanPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutPremiumPlansBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvViewPlans;
            TextView tvViewPlans = ViewBindings.findChildViewById(rootView, id);
            if (tvViewPlans == null) {
                break missingId;
            }
            id = R.id.tvPlanPrice;
            TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanPrice == null) {
                break missingId;
            }
            return new LayoutPremiumPlansBinding((LinearLayout) rootView, tvViewPlans, tvPlanPrice);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
