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
 * Binding for layout/dialog_markcomplete.xml.
 */
public final class DialogMarkcompleteBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvMarkDone;
    public final TextView tvCancel;
    public final TextView tvAttemptTest;
    public final TextView tvDesc;

    public DialogMarkcompleteBinding(
            LinearLayout rootView,
            TextView tvMarkDone,
            TextView tvCancel,
            TextView tvAttemptTest,
            TextView tvDesc) {
        this.rootView = rootView;
        this.tvMarkDone = tvMarkDone;
        this.tvCancel = tvCancel;
        this.tvAttemptTest = tvAttemptTest;
        this.tvDesc = tvDesc;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogMarkcompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMarkcompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_markcomplete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DialogMarkcompleteBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvMarkDone;
            TextView tvMarkDone = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkDone == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvAttemptTest;
            TextView tvAttemptTest = ViewBindings.findChildViewById(rootView, id);
            if (tvAttemptTest == null) {
                break missingId;
            }
            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            return new DialogMarkcompleteBinding((LinearLayout) rootView, tvMarkDone, tvCancel, tvAttemptTest, tvDesc);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
