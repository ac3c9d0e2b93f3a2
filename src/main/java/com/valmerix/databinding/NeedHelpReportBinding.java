package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/need_help_report.xml.
 */
public final class NeedHelpReportBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final Button closeButton;
    public final EditText messageInput;
    public final Button submitButton;

    public NeedHelpReportBinding(
            ConstraintLayout rootView,
            ConstraintLayout rootLayout,
            Button closeButton,
            EditText messageInput,
            Button submitButton) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.messageInput = messageInput;
        this.submitButton = submitButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NeedHelpReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NeedHelpReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.need_help_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static NeedHelpReportBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.closeButton;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.messageInput;
            EditText messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            return new NeedHelpReportBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, closeButton, messageInput, submitButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
