package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_empty_state_layout.xml.
 */
public final class FragmentLearnEmptyStateLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnAction;
    public final ImageView ivAction;
    public final View container;
    public final TextView tvLoadingMessage;
    public final ShimmerFrameLayout shimmerLayout;
    public final View contentView;

    public FragmentLearnEmptyStateLayoutBinding(
            LinearLayout rootView,
            TextView btnAction,
            ImageView ivAction,
            View container,
            TextView tvLoadingMessage,
            ShimmerFrameLayout shimmerLayout,
            View contentView) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivAction = ivAction;
        this.container = container;
        this.tvLoadingMessage = tvLoadingMessage;
        this.shimmerLayout = shimmerLayout;
        this.contentView = contentView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnEmptyStateLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnAction;
            TextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }
            id = R.id.ivAction;
            ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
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
            id = R.id.contentView;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            return new FragmentLearnEmptyStateLayoutBinding((LinearLayout) rootView, btnAction, ivAction, container, tvLoadingMessage, shimmerLayout, contentView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
