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
 * Binding for layout/bottom_sheet_infinity_test.xml.
 */
public final class BottomSheetInfinityTestBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvUnlock;

    public BottomSheetInfinityTestBinding(LinearLayout rootView, TextView tvUnlock) {
        this.rootView = rootView;
        this.tvUnlock = tvUnlock;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetInfinityTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetInfinityTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_infinity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static BottomSheetInfinityTestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvUnlock;
            TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlock == null) {
                break missingId;
            }
            return new BottomSheetInfinityTestBinding((LinearLayout) rootView, tvUnlock);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
