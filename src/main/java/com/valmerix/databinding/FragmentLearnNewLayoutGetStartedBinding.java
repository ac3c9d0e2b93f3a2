package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_new_layout_get_started.xml.
 */
public final class FragmentLearnNewLayoutGetStartedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvGetStarted;

    public FragmentLearnNewLayoutGetStartedBinding(
            LinearLayout rootView,
            RecyclerView rvGetStarted) {
        this.rootView = rootView;
        this.rvGetStarted = rvGetStarted;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnNewLayoutGetStartedBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvGetStarted;
            RecyclerView rvGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (rvGetStarted == null) {
                break missingId;
            }
            return new FragmentLearnNewLayoutGetStartedBinding((LinearLayout) rootView, rvGetStarted);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
