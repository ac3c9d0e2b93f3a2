package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_study_progress.xml.
 */
public final class FragmentLearnStudyProgressBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final TextView tvDuration;
    public final View emptyStreakView;
    public final TextView tvStreakLabel;

    public FragmentLearnStudyProgressBinding(
            LinearLayout rootView,
            ProgressBar progressBar,
            TextView tvDuration,
            View emptyStreakView,
            TextView tvStreakLabel) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvDuration = tvDuration;
        this.emptyStreakView = emptyStreakView;
        this.tvStreakLabel = tvStreakLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnStudyProgressBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.emptyStreakView;
            View emptyStreakView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStreakView == null) {
                break missingId;
            }
            id = R.id.tvStreakLabel;
            TextView tvStreakLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvStreakLabel == null) {
                break missingId;
            }
            return new FragmentLearnStudyProgressBinding((LinearLayout) rootView, progressBar, tvDuration, emptyStreakView, tvStreakLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
