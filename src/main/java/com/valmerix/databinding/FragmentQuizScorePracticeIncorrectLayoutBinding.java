package com.valmerix.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_practice_incorrect_layout.xml.
 */
public final class FragmentQuizScorePracticeIncorrectLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvPractice;

    public FragmentQuizScorePracticeIncorrectLayoutBinding(ConstraintLayout rootView, TextView tvPractice) {
        this.rootView = rootView;
        this.tvPractice = tvPractice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScorePracticeIncorrectLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvPractice;
            TextView tvPractice = ViewBindings.findChildViewById(rootView, id);
            if (tvPractice == null) {
                break missingId;
            }
            return new FragmentQuizScorePracticeIncorrectLayoutBinding((ConstraintLayout) rootView, tvPractice);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
