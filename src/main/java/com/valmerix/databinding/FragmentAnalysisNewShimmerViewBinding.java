package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.R;

/**
 * Binding for layout/fragment_analysis_new_shimmer_view.xml.
 */
public final class FragmentAnalysisNewShimmerViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvLoadingText;
    public final ShimmerFrameLayout shimmerLayout;

    public FragmentAnalysisNewShimmerViewBinding(
            LinearLayout rootView,
            TextView tvLoadingText,
            ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.tvLoadingText = tvLoadingText;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentAnalysisNewShimmerViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvLoadingText;
            TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingText == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            return new FragmentAnalysisNewShimmerViewBinding((LinearLayout) rootView, tvLoadingText, shimmerLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
