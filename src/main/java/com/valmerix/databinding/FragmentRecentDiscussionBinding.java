package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_recent_discussion.xml.
 */
public final class FragmentRecentDiscussionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvDiscussions;
    public final ProgressBar progressBar;
    public final TextView emptyText;

    public FragmentRecentDiscussionBinding(LinearLayout rootView, RecyclerView rvDiscussions, ProgressBar progressBar, TextView emptyText) {
        this.rootView = rootView;
        this.rvDiscussions = rvDiscussions;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRecentDiscussionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recent_discussion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRecentDiscussionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentRecentDiscussionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvDiscussions;
            RecyclerView rvDiscussions = ViewBindings.findChildViewById(rootView, id);
            if (rvDiscussions == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            return new FragmentRecentDiscussionBinding((LinearLayout) rootView, rvDiscussions, progressBar, emptyText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
