package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_dynamic_test.xml.
 */
public final class ActivityDynamicTestBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ActivityDynamicTestToolbarBinding toolbar;
    public final GridView gridView;
    public final RecyclerView rvDifficultyLevel;
    public final TextView tvCreateTest;
    public final LinearLayout llInfinity;
    public final TextView freeTestsText;
    public final TextView unlimitedTestsText;
    public final LinearLayout unlimitedTestsLayout;

    public ActivityDynamicTestBinding(
            LinearLayout rootView,
            ActivityDynamicTestToolbarBinding toolbar,
            GridView gridView,
            RecyclerView rvDifficultyLevel,
            TextView tvCreateTest,
            LinearLayout llInfinity,
            TextView freeTestsText,
            TextView unlimitedTestsText,
            LinearLayout unlimitedTestsLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.gridView = gridView;
        this.rvDifficultyLevel = rvDifficultyLevel;
        this.tvCreateTest = tvCreateTest;
        this.llInfinity = llInfinity;
        this.freeTestsText = freeTestsText;
        this.unlimitedTestsText = unlimitedTestsText;
        this.unlimitedTestsLayout = unlimitedTestsLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDynamicTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDynamicTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dynamic_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityDynamicTestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ActivityDynamicTestToolbarBinding binding_toolbar = ActivityDynamicTestToolbarBinding.bind(toolbar);
            id = R.id.gridView;
            GridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }
            id = R.id.rvDifficultyLevel;
            RecyclerView rvDifficultyLevel = ViewBindings.findChildViewById(rootView, id);
            if (rvDifficultyLevel == null) {
                break missingId;
            }
            id = R.id.tvCreateTest;
            TextView tvCreateTest = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTest == null) {
                break missingId;
            }
            id = R.id.llInfinity;
            LinearLayout llInfinity = ViewBindings.findChildViewById(rootView, id);
            if (llInfinity == null) {
                break missingId;
            }
            id = R.id.freeTestsText;
            TextView freeTestsText = ViewBindings.findChildViewById(rootView, id);
            if (freeTestsText == null) {
                break missingId;
            }
            id = R.id.unlimitedTestsText;
            TextView unlimitedTestsText = ViewBindings.findChildViewById(rootView, id);
            if (unlimitedTestsText == null) {
                break missingId;
            }
            id = R.id.unlimitedTestsLayout;
            LinearLayout unlimitedTestsLayout = ViewBindings.findChildViewById(rootView, id);
            if (unlimitedTestsLayout == null) {
                break missingId;
            }
            return new ActivityDynamicTestBinding((LinearLayout) rootView, binding_toolbar, gridView, rvDifficultyLevel, tvCreateTest, llInfinity, freeTestsText, unlimitedTestsText, unlimitedTestsLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
