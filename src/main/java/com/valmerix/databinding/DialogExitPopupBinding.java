package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/dialog_exit_popup.xml.
 */
public final class DialogExitPopupBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llActions;
    public final TextView tvNegative;
    public final TextView tvPositive;
    public final TextView tvMessage;
    public final EditText etInput;
    public final LinearLayout llRoot;

    public DialogExitPopupBinding(
            LinearLayout rootView,
            LinearLayout llActions,
            TextView tvNegative,
            TextView tvPositive,
            TextView tvMessage,
            EditText etInput,
            LinearLayout llRoot) {
        this.rootView = rootView;
        this.llActions = llActions;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvMessage = tvMessage;
        this.etInput = etInput;
        this.llRoot = llRoot;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogExitPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogExitPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_exit_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DialogExitPopupBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llActions;
            LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
            if (llActions == null) {
                break missingId;
            }
            id = R.id.tvNegative;
            TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }
            id = R.id.tvPositive;
            TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvPositive == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.etInput;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }
            return new DialogExitPopupBinding((LinearLayout) rootView, llActions, tvNegative, tvPositive, tvMessage, etInput, (LinearLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
