package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/bottom_floating_ad.xml.
 */
public final class BottomFloatingAdBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvAdText;

    public BottomFloatingAdBinding(LinearLayout rootView, TextView tvAdText) {
        this.rootView = rootView;
        this.tvAdText = tvAdText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static BottomFloatingAdBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvAdText;
            TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
            if (tvAdText == null) {
                break missingId;
            }
            return new BottomFloatingAdBinding((LinearLayout) rootView, tvAdText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
