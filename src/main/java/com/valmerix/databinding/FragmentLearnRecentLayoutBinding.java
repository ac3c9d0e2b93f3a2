package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_recent_layout.xml.
 */
public final class FragmentLearnRecentLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvItems;

    public FragmentLearnRecentLayoutBinding(
            LinearLayout rootView,
            RecyclerView rvItems) {
        this.rootView = rootView;
        this.rvItems = rvItems;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnRecentLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvItems;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }
            return new FragmentLearnRecentLayoutBinding((LinearLayout) rootView, rvItems);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
