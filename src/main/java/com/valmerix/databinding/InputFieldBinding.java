/*
 * Binds the feedback input sheet, keeping only its root and edit text. bind finds the edit text
 * with findViewById, which yields null rather than throwing if it is absent. The share and cancel
 * texts are not stored but are looked up again on each getter call.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InputFieldBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EditText editText;

    public InputFieldBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText, @NonNull TextView helpMessage, @NonNull TextView label) {
        this.rootView = rootView;

        this.editText = editText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** Binds layout/bottomsheet_feedbackinput_dvtc, the feedback sheet. */
    @NonNull
    public static InputFieldBinding bind(@NonNull View rootView) {
        // The root is cast to ConstraintLayout, so a root of another class throws
        // ClassCastException.
        return new InputFieldBinding((ConstraintLayout) rootView, rootView.findViewById(com.valmerix.R.id.editText), null, null);
    }

    public TextView getTvFeedbackShare() {
        // Searches the view tree on every call and returns null if the sheet has no view with this
        // id.
        return rootView.findViewById(com.valmerix.R.id.tvFeedbackShare);
    }

    public TextView getTvFeedbackCancel() {
        // Same per-call lookup as getTvFeedbackShare, returning null when the id is absent.
        return rootView.findViewById(com.valmerix.R.id.tvFeedbackCancel);
    }
}
