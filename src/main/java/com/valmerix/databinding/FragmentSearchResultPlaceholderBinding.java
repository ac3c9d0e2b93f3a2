package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_search_result_placeholder.xml.
 */
public final class FragmentSearchResultPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View emptyView;
    public final LinearLayout llEmptyState;

    public FragmentSearchResultPlaceholderBinding(LinearLayout rootView, View emptyView, LinearLayout llEmptyState) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.llEmptyState = llEmptyState;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchResultPlaceholderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.emptyView;
            View emptyView = androidx.compose.animation.core.r.o(id, rootView);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.llEmptyState;
            LinearLayout llEmptyState = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llEmptyState == null) {
                break missingId;
            }
            return new FragmentSearchResultPlaceholderBinding((LinearLayout) rootView, emptyView, llEmptyState);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
