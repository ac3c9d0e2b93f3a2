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
 * Binding for layout/free_attempts_sheet.xml.
 */
public final class FreeAttemptsSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView freeTestsText;
    public final LinearLayout topbarLayout;
    public final TextView okText;

    public FreeAttemptsSheetBinding(LinearLayout rootView, TextView freeTestsText, LinearLayout topbarLayout, TextView okText) {
        this.rootView = rootView;
        this.freeTestsText = freeTestsText;
        this.topbarLayout = topbarLayout;
        this.okText = okText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FreeAttemptsSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FreeAttemptsSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.free_attempts_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FreeAttemptsSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.freeTestsText;
            TextView freeTestsText = ViewBindings.findChildViewById(rootView, id);
            if (freeTestsText == null) {
                break missingId;
            }
            id = R.id.topbarLayout;
            LinearLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topbarLayout == null) {
                break missingId;
            }
            id = R.id.okText;
            TextView okText = ViewBindings.findChildViewById(rootView, id);
            if (okText == null) {
                break missingId;
            }
            return new FreeAttemptsSheetBinding((LinearLayout) rootView, freeTestsText, topbarLayout, okText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
