package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_loader_layout.xml.
 */
public final class FragmentLearnLoaderLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout errorLayout;
    public final LinearLayout noInternetLayout;
    public final TextView errorText;

    public FragmentLearnLoaderLayoutBinding(
            LinearLayout rootView,
            ShimmerFrameLayout shimmerLayout,
            LinearLayout errorLayout,
            LinearLayout noInternetLayout,
            TextView errorText) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
        this.errorLayout = errorLayout;
        this.noInternetLayout = noInternetLayout;
        this.errorText = errorText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnLoaderLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.errorLayout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            id = R.id.noInternetLayout;
            LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
            if (noInternetLayout == null) {
                break missingId;
            }
            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            return new FragmentLearnLoaderLayoutBinding((LinearLayout) rootView, shimmerLayout, errorLayout, noInternetLayout, errorText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
