package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/allcourse_doc_vid_fragment_empty_state_layout.xml.
 */
public final class AllcourseDocVidFragmentEmptyStateLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout container;

    public AllcourseDocVidFragmentEmptyStateLayoutBinding(LinearLayout rootView, LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static AllcourseDocVidFragmentEmptyStateLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            return new AllcourseDocVidFragmentEmptyStateLayoutBinding((LinearLayout) rootView, container);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
