package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_home_promo_bottom.xml.
 */
public final class ActivityHomePromoBottomBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout layoutRoot;

    public ActivityHomePromoBottomBinding(LinearLayout rootView, RelativeLayout layoutRoot) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityHomePromoBottomBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layoutRoot;
            RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoot == null) {
                break missingId;
            }
            return new ActivityHomePromoBottomBinding((LinearLayout) rootView, layoutRoot);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
