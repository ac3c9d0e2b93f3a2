package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_loading_layout.xml.
 */
public final class FragmentQuizScoreLoadingLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout loadingContainer;
    public final TextView tvLoadingMessage;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout noInternetLayout;
    public final LinearLayout progressLayout;
    public final TextView tvTryAgain;

    public FragmentQuizScoreLoadingLayoutBinding(
            LinearLayout rootView,
            LinearLayout loadingContainer,
            TextView tvLoadingMessage,
            ShimmerFrameLayout shimmerLayout,
            LinearLayout emptyLayout,
            LinearLayout noInternetLayout,
            LinearLayout progressLayout,
            TextView tvTryAgain) {
        this.rootView = rootView;
        this.loadingContainer = loadingContainer;
        this.tvLoadingMessage = tvLoadingMessage;
        this.shimmerLayout = shimmerLayout;
        this.emptyLayout = emptyLayout;
        this.noInternetLayout = noInternetLayout;
        this.progressLayout = progressLayout;
        this.tvTryAgain = tvTryAgain;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreLoadingLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.loadingContainer;
            LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }
            id = R.id.tvLoadingMessage;
            TextView tvLoadingMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingMessage == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.emptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.noInternetLayout;
            LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
            if (noInternetLayout == null) {
                break missingId;
            }
            id = R.id.progressLayout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            id = R.id.tvTryAgain;
            TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvTryAgain == null) {
                break missingId;
            }
            return new FragmentQuizScoreLoadingLayoutBinding((LinearLayout) rootView, loadingContainer, tvLoadingMessage, shimmerLayout, emptyLayout, noInternetLayout, progressLayout, tvTryAgain);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
