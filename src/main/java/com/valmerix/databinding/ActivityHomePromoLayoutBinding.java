package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_home_promo_layout.xml.
 */
public final class ActivityHomePromoLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View promoView;

    public ActivityHomePromoLayoutBinding(LinearLayout rootView, View promoView) {
        this.rootView = rootView;
        this.promoView = promoView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityHomePromoLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.promoView;
            View promoView = ViewBindings.findChildViewById(rootView, id);
            if (promoView == null) {
                break missingId;
            }
            return new ActivityHomePromoLayoutBinding((LinearLayout) rootView, promoView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
