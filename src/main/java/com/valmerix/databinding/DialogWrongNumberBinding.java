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
 * Binding for layout/dialog_wrong_number.xml.
 */
public final class DialogWrongNumberBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvMessage;
    public final TextView tvTryEmail;
    public final TextView tvTryPhone;

    public DialogWrongNumberBinding(LinearLayout rootView, TextView tvMessage, TextView tvTryEmail, TextView tvTryPhone) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.tvTryEmail = tvTryEmail;
        this.tvTryPhone = tvTryPhone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogWrongNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogWrongNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_wrong_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DialogWrongNumberBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tvTryEmail;
            TextView tvTryEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvTryEmail == null) {
                break missingId;
            }
            id = R.id.tvTryPhone;
            TextView tvTryPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvTryPhone == null) {
                break missingId;
            }
            return new DialogWrongNumberBinding((LinearLayout) rootView, tvMessage, tvTryEmail, tvTryPhone);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
