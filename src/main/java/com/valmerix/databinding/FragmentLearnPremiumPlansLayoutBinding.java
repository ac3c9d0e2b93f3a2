package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_premium_plans_layout.xml.
 */
public final class FragmentLearnPremiumPlansLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llContainer;
    public final TextView tvPremiumPlans;

    public FragmentLearnPremiumPlansLayoutBinding(
            LinearLayout rootView,
            LinearLayout llContainer,
            TextView tvPremiumPlans) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvPremiumPlans = tvPremiumPlans;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnPremiumPlansLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }
            id = R.id.tvPremiumPlans;
            TextView tvPremiumPlans = ViewBindings.findChildViewById(rootView, id);
            if (tvPremiumPlans == null) {
                break missingId;
            }
            return new FragmentLearnPremiumPlansLayoutBinding((LinearLayout) rootView, llContainer, tvPremiumPlans);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
