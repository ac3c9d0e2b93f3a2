package com.valmerix.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_unlimited_attempt_layout.xml.
 */
public final class FragmentQuizScoreUnlimitedAttemptLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvUnlock;

    public FragmentQuizScoreUnlimitedAttemptLayoutBinding(ConstraintLayout rootView, TextView tvUnlock) {
        this.rootView = rootView;
        this.tvUnlock = tvUnlock;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreUnlimitedAttemptLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvUnlock;
            TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlock == null) {
                break missingId;
            }
            return new FragmentQuizScoreUnlimitedAttemptLayoutBinding((ConstraintLayout) rootView, tvUnlock);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
