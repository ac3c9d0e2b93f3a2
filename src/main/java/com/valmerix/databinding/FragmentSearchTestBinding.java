package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.R;

/**
 * Binding for layout/fragment_search_test.xml.
 */
public final class FragmentSearchTestBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView testList;
    public final TextView categoryText;
    public final FragmentSearchTestEmptyStateBinding emptyState;
    public final RecyclerView enrolledList;
    public final LinearLayout sortContainer;
    public final ShimmerFrameLayout shimmer;
    public final LinearLayout enrolledLayout;
    public final TextView sortText;

    public FragmentSearchTestBinding(
            LinearLayout rootView,
            RecyclerView testList,
            TextView categoryText,
            FragmentSearchTestEmptyStateBinding emptyState,
            RecyclerView enrolledList,
            LinearLayout sortContainer,
            ShimmerFrameLayout shimmer,
            LinearLayout enrolledLayout,
            TextView sortText) {
        this.rootView = rootView;
        this.testList = testList;
        this.categoryText = categoryText;
        this.emptyState = emptyState;
        this.enrolledList = enrolledList;
        this.sortContainer = sortContainer;
        this.shimmer = shimmer;
        this.enrolledLayout = enrolledLayout;
        this.sortText = sortText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchTestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.testList;
            RecyclerView testList = ViewBindings.findChildViewById(rootView, id);
            if (testList == null) {
                break missingId;
            }
            id = R.id.categoryText;
            TextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }
            id = R.id.emptyState;
            View emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }
            FragmentSearchTestEmptyStateBinding binding_emptyState = FragmentSearchTestEmptyStateBinding.bind(emptyState);
            id = R.id.enrolledList;
            RecyclerView enrolledList = ViewBindings.findChildViewById(rootView, id);
            if (enrolledList == null) {
                break missingId;
            }
            id = R.id.sortContainer;
            LinearLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
            if (sortContainer == null) {
                break missingId;
            }
            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            id = R.id.enrolledLayout;
            LinearLayout enrolledLayout = ViewBindings.findChildViewById(rootView, id);
            if (enrolledLayout == null) {
                break missingId;
            }
            id = R.id.sortText;
            TextView sortText = ViewBindings.findChildViewById(rootView, id);
            if (sortText == null) {
                break missingId;
            }
            return new FragmentSearchTestBinding((LinearLayout) rootView, testList, categoryText, binding_emptyState, enrolledList, sortContainer, shimmer, enrolledLayout, sortText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
