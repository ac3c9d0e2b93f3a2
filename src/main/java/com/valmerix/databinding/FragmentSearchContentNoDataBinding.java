package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_search_content_no_data.xml.
 */
public final class FragmentSearchContentNoDataBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout container;
    public final View loadingView;
    public final View emptyView;
    public final TextView messageText;

    public FragmentSearchContentNoDataBinding(
            LinearLayout rootView,
            RelativeLayout container,
            View loadingView,
            View emptyView,
            TextView messageText) {
        this.rootView = rootView;
        this.container = container;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchContentNoDataBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            return new FragmentSearchContentNoDataBinding((LinearLayout) rootView, container, loadingView, emptyView, messageText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
