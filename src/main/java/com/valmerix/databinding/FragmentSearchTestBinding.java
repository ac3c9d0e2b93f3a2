package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
            RecyclerView testList = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (testList == null) {
                break missingId;
            }
            id = R.id.categoryText;
            TextView categoryText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (categoryText == null) {
                break missingId;
            }
            id = R.id.emptyState;
            View emptyState = androidx.compose.animation.core.r.o(id, rootView);
            if (emptyState == null) {
                break missingId;
            }
            FragmentSearchTestEmptyStateBinding binding_emptyState = FragmentSearchTestEmptyStateBinding.bind(emptyState);
            id = R.id.enrolledList;
            RecyclerView enrolledList = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (enrolledList == null) {
                break missingId;
            }
            id = R.id.sortContainer;
            LinearLayout sortContainer = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (sortContainer == null) {
                break missingId;
            }
            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (shimmer == null) {
                break missingId;
            }
            id = R.id.enrolledLayout;
            LinearLayout enrolledLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (enrolledLayout == null) {
                break missingId;
            }
            id = R.id.sortText;
            TextView sortText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (sortText == null) {
                break missingId;
            }
            return new FragmentSearchTestBinding((LinearLayout) rootView, testList, categoryText, binding_emptyState, enrolledList, sortContainer, shimmer, enrolledLayout, sortText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
