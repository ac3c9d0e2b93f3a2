package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_live_class_layout.xml.
 */
public final class FragmentLearnLiveClassLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View container;

    public FragmentLearnLiveClassLayoutBinding(
            LinearLayout rootView,
            View container) {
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
    public static FragmentLearnLiveClassLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            return new FragmentLearnLiveClassLayoutBinding((LinearLayout) rootView, container);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
