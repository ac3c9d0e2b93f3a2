package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/dialog_practice_attempt.xml.
 */
public final class DialogPracticeAttemptBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivClose;
    public final TextView tvAttemptsLeft;
    public final TextView tvAttempt;

    public DialogPracticeAttemptBinding(LinearLayout rootView, ImageView ivClose, TextView tvAttemptsLeft, TextView tvAttempt) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAttemptsLeft = tvAttemptsLeft;
        this.tvAttempt = tvAttempt;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPracticeAttemptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPracticeAttemptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_practice_attempt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DialogPracticeAttemptBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tvAttemptsLeft;
            TextView tvAttemptsLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvAttemptsLeft == null) {
                break missingId;
            }
            id = R.id.tvAttempt;
            TextView tvAttempt = ViewBindings.findChildViewById(rootView, id);
            if (tvAttempt == null) {
                break missingId;
            }
            return new DialogPracticeAttemptBinding((LinearLayout) rootView, ivClose, tvAttemptsLeft, tvAttempt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
