package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_question_stats_layout.xml.
 */
public final class FragmentQuizScoreQuestionStatsLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvCorrect;
    public final TextView tvIncorrect;
    public final TextView tvUnattempted;
    public final ProgressBar progressBar;
    public final TextView tvScore;
    public final TextView tvMaxScore;

    public FragmentQuizScoreQuestionStatsLayoutBinding(
            LinearLayout rootView,
            TextView tvCorrect,
            TextView tvIncorrect,
            TextView tvUnattempted,
            ProgressBar progressBar,
            TextView tvScore,
            TextView tvMaxScore) {
        this.rootView = rootView;
        this.tvCorrect = tvCorrect;
        this.tvIncorrect = tvIncorrect;
        this.tvUnattempted = tvUnattempted;
        this.progressBar = progressBar;
        this.tvScore = tvScore;
        this.tvMaxScore = tvMaxScore;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreQuestionStatsLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvCorrect;
            TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrect == null) {
                break missingId;
            }
            id = R.id.tvIncorrect;
            TextView tvIncorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvIncorrect == null) {
                break missingId;
            }
            id = R.id.tvUnattempted;
            TextView tvUnattempted = ViewBindings.findChildViewById(rootView, id);
            if (tvUnattempted == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tvScore;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }
            id = R.id.tvMaxScore;
            TextView tvMaxScore = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxScore == null) {
                break missingId;
            }
            return new FragmentQuizScoreQuestionStatsLayoutBinding((LinearLayout) rootView, tvCorrect, tvIncorrect, tvUnattempted, progressBar, tvScore, tvMaxScore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
