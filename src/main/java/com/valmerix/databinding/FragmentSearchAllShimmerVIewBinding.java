package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/**
 * Binding for layout/fragment_search_all_shimmer_v_iew.xml.
 */
public final class FragmentSearchAllShimmerVIewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView quoteText;
    public final ShimmerFrameLayout shimmerLayout;

    public FragmentSearchAllShimmerVIewBinding(LinearLayout rootView, TextView quoteText, ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.quoteText = quoteText;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchAllShimmerVIewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.quoteText;
            TextView quoteText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (quoteText == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (shimmerLayout == null) {
                break missingId;
            }
            return new FragmentSearchAllShimmerVIewBinding((LinearLayout) rootView, quoteText, shimmerLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
