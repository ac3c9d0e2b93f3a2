package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/dialog_attempt_test_et_answer.xml.
 */
public final class DialogAttemptTestEtAnswerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View keyListener;

    public DialogAttemptTestEtAnswerBinding(LinearLayout rootView, View keyListener) {
        this.rootView = rootView;
        this.keyListener = keyListener;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DialogAttemptTestEtAnswerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.keyListener;
            View keyListener = r.o(id, rootView);
            if (keyListener == null) {
                break missingId;
            }
            return new DialogAttemptTestEtAnswerBinding((LinearLayout) rootView, keyListener);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
