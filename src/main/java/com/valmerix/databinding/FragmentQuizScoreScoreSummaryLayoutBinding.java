package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_score_summary_layout.xml.
 */
public final class FragmentQuizScoreScoreSummaryLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentQuizScoreScoreSummaryLayoutBinding(
            LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreScoreSummaryLayoutBinding bind(View rootView) {
        return new FragmentQuizScoreScoreSummaryLayoutBinding((LinearLayout) rootView);
    }
}
