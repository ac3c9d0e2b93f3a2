package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/item_per_month_pricing.xml.
 */
public final class ItemPerMonthPricingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvViewPlans;

    public ItemPerMonthPricingBinding(LinearLayout rootView, TextView tvViewPlans) {
        this.rootView = rootView;
        this.tvViewPlans = tvViewPlans;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ItemPerMonthPricingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvViewPlans;
            TextView tvViewPlans = ViewBindings.findChildViewById(rootView, id);
            if (tvViewPlans == null) {
                break missingId;
            }
            return new ItemPerMonthPricingBinding((LinearLayout) rootView, tvViewPlans);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
