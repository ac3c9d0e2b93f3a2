package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/**
 * Binding for layout/fragment_search_result_shimmer_v_iew.xml.
 */
public final class FragmentSearchResultShimmerVIewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvQuote;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout llShimmer;

    public FragmentSearchResultShimmerVIewBinding(
            LinearLayout rootView,
            TextView tvQuote,
            ShimmerFrameLayout shimmerLayout,
            LinearLayout llShimmer) {
        this.rootView = rootView;
        this.tvQuote = tvQuote;
        this.shimmerLayout = shimmerLayout;
        this.llShimmer = llShimmer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchResultShimmerVIewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvQuote;
            TextView tvQuote = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvQuote == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.llShimmer;
            LinearLayout llShimmer = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llShimmer == null) {
                break missingId;
            }
            return new FragmentSearchResultShimmerVIewBinding((LinearLayout) rootView, tvQuote, shimmerLayout, llShimmer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
