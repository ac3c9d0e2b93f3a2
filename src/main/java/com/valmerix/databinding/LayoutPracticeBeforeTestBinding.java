package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/layout_practice_before_test.xml.
 */
public final class LayoutPracticeBeforeTestBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvExit;
    public final TextView tvContinue;

    public LayoutPracticeBeforeTestBinding(LinearLayout rootView, TextView tvExit, TextView tvContinue) {
        this.rootView = rootView;
        this.tvExit = tvExit;
        this.tvContinue = tvContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutPracticeBeforeTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPracticeBeforeTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_practice_before_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutPracticeBeforeTestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvExit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }
            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }
            return new LayoutPracticeBeforeTestBinding((LinearLayout) rootView, tvExit, tvContinue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
