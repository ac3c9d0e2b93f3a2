package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/content_list_fragment.xml.
 */
public final class ContentListFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final LinearLayout promoLayout;
    public final TextView loadMoreText;
    public final TextView emptyText;

    public ContentListFragmentBinding(LinearLayout rootView, RecyclerView recyclerView, LinearLayout promoLayout, TextView loadMoreText, TextView emptyText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.promoLayout = promoLayout;
        this.loadMoreText = loadMoreText;
        this.emptyText = emptyText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContentListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ContentListFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.promoLayout;
            LinearLayout promoLayout = ViewBindings.findChildViewById(rootView, id);
            if (promoLayout == null) {
                break missingId;
            }
            id = R.id.loadMoreText;
            TextView loadMoreText = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreText == null) {
                break missingId;
            }
            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            return new ContentListFragmentBinding((LinearLayout) rootView, recyclerView, promoLayout, loadMoreText, emptyText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
