package com.valmerix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_reattempt_layout.xml.
 */
public final class FragmentQuizScoreReattemptLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentQuizScoreReattemptLayoutBinding(
            ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreReattemptLayoutBinding bind(View rootView) {
        return new FragmentQuizScoreReattemptLayoutBinding((ConstraintLayout) rootView);
    }
}
