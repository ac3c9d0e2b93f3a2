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
 * Binding for layout/dialog_attempted_test.xml.
 */
public final class DialogAttemptedTestBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvReattempt;
    public final TextView tvViewResult;

    public DialogAttemptedTestBinding(LinearLayout rootView, TextView tvReattempt, TextView tvViewResult) {
        this.rootView = rootView;
        this.tvReattempt = tvReattempt;
        this.tvViewResult = tvViewResult;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAttemptedTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAttemptedTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_attempted_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DialogAttemptedTestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvReattempt;
            TextView tvReattempt = ViewBindings.findChildViewById(rootView, id);
            if (tvReattempt == null) {
                break missingId;
            }
            id = R.id.tvViewResult;
            TextView tvViewResult = ViewBindings.findChildViewById(rootView, id);
            if (tvViewResult == null) {
                break missingId;
            }
            return new DialogAttemptedTestBinding((LinearLayout) rootView, tvReattempt, tvViewResult);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
