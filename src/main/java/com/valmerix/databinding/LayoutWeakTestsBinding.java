package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/layout_weak_tests.xml.
 */
public final class LayoutWeakTestsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvWeakTests;

    public LayoutWeakTestsBinding(LinearLayout rootView, RecyclerView rvWeakTests) {
        this.rootView = rootView;
        this.rvWeakTests = rvWeakTests;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutWeakTestsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvWeakTests;
            RecyclerView rvWeakTests = ViewBindings.findChildViewById(rootView, id);
            if (rvWeakTests == null) {
                break missingId;
            }
            return new LayoutWeakTestsBinding((LinearLayout) rootView, rvWeakTests);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
