package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/alert_card.xml.
 */
public final class AlertCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout containerRV;

    public AlertCardBinding(LinearLayout rootView, LinearLayout containerRV) {
        this.rootView = rootView;
        this.containerRV = containerRV;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static AlertCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.containerRV;
            LinearLayout containerRV = ViewBindings.findChildViewById(rootView, id);
            if (containerRV == null) {
                break missingId;
            }
            return new AlertCardBinding((LinearLayout) rootView, containerRV);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
