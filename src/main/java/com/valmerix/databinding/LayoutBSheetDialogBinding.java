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
 * Binding for layout/layout_b_sheet_dialog.xml.
 */
public final class LayoutBSheetDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView actionText;
    public final TextView cancelText;

    public LayoutBSheetDialogBinding(LinearLayout rootView, TextView actionText, TextView cancelText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.cancelText = cancelText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutBSheetDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutBSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_b_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutBSheetDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionText;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.cancelText;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }
            return new LayoutBSheetDialogBinding((LinearLayout) rootView, actionText, cancelText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
