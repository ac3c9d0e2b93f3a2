package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/new_comp_profile_rl_placeholder.xml.
 */
public final class NewCompProfileRlPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;
    public final LinearLayout llPlaceholder;

    public NewCompProfileRlPlaceholderBinding(LinearLayout rootView, com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout, LinearLayout llPlaceholder) {
        this.rootView = rootView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.llPlaceholder = llPlaceholder;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static NewCompProfileRlPlaceholderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.shimmerFrameLayout;
            com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout = (com.facebook.shimmer.ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrameLayout == null) {
                break missingId;
            }
            id = R.id.llPlaceholder;
            LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (llPlaceholder == null) {
                break missingId;
            }
            return new NewCompProfileRlPlaceholderBinding((LinearLayout) rootView, shimmerFrameLayout, llPlaceholder);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
