package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/new_comp_profile_shimmer_layout.xml.
 */
public final class NewCompProfileShimmerLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvQuotes;
    public final LinearLayout llShimmerRoot;

    public NewCompProfileShimmerLayoutBinding(LinearLayout rootView, TextView tvQuotes, LinearLayout llShimmerRoot) {
        this.rootView = rootView;
        this.tvQuotes = tvQuotes;
        this.llShimmerRoot = llShimmerRoot;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static NewCompProfileShimmerLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvQuotes;
            TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
            if (tvQuotes == null) {
                break missingId;
            }
            id = R.id.llShimmerRoot;
            LinearLayout llShimmerRoot = ViewBindings.findChildViewById(rootView, id);
            if (llShimmerRoot == null) {
                break missingId;
            }
            return new NewCompProfileShimmerLayoutBinding((LinearLayout) rootView, tvQuotes, llShimmerRoot);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
