package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_recommended_doc_ll_weak_topics.xml.
 */
public final class FragmentRecommendedDocLlWeakTopicsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvWeakTopics;

    public FragmentRecommendedDocLlWeakTopicsBinding(LinearLayout rootView, RecyclerView rvWeakTopics) {
        this.rootView = rootView;
        this.rvWeakTopics = rvWeakTopics;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentRecommendedDocLlWeakTopicsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvWeakTopics;
            RecyclerView rvWeakTopics = ViewBindings.findChildViewById(rootView, id);
            if (rvWeakTopics == null) {
                break missingId;
            }
            return new FragmentRecommendedDocLlWeakTopicsBinding((LinearLayout) rootView, rvWeakTopics);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
