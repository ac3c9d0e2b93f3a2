package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_home_promo_top.xml.
 */
public final class ActivityHomePromoTopBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout layoutRoot;
    public final TextView tvMessage;

    public ActivityHomePromoTopBinding(LinearLayout rootView, RelativeLayout layoutRoot, TextView tvMessage) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.tvMessage = tvMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityHomePromoTopBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layoutRoot;
            RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoot == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            return new ActivityHomePromoTopBinding((LinearLayout) rootView, layoutRoot, tvMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
