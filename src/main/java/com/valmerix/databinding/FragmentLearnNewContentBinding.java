package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_new_content.xml.
 */
public final class FragmentLearnNewContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar progress;
    public final LinearLayout container;
    public final RecyclerView recycler;

    public FragmentLearnNewContentBinding(
            LinearLayout rootView,
            ProgressBar progress,
            LinearLayout container,
            RecyclerView recycler) {
        this.rootView = rootView;
        this.progress = progress;
        this.container = container;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnNewContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            return new FragmentLearnNewContentBinding((LinearLayout) rootView, progress, container, recycler);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
