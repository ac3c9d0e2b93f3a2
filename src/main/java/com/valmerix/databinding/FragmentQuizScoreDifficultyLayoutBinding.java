package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_difficulty_layout.xml.
 */
public final class FragmentQuizScoreDifficultyLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout easyLayout;
    public final LinearLayout mediumLayout;
    public final LinearLayout hardLayout;
    public final TextView tvEasyCount;
    public final TextView tvEasyLabel;
    public final TextView tvHardLabel;
    public final TextView tvHardCount;
    public final TextView tvMediumLabel;
    public final TextView tvMediumCount;
    public final LinearProgressIndicator easyProgress;
    public final LinearProgressIndicator hardProgress;
    public final LinearProgressIndicator mediumProgress;

    public FragmentQuizScoreDifficultyLayoutBinding(
            LinearLayout rootView,
            LinearLayout easyLayout,
            LinearLayout mediumLayout,
            LinearLayout hardLayout,
            TextView tvEasyCount,
            TextView tvEasyLabel,
            TextView tvHardLabel,
            TextView tvHardCount,
            TextView tvMediumLabel,
            TextView tvMediumCount,
            LinearProgressIndicator easyProgress,
            LinearProgressIndicator hardProgress,
            LinearProgressIndicator mediumProgress) {
        this.rootView = rootView;
        this.easyLayout = easyLayout;
        this.mediumLayout = mediumLayout;
        this.hardLayout = hardLayout;
        this.tvEasyCount = tvEasyCount;
        this.tvEasyLabel = tvEasyLabel;
        this.tvHardLabel = tvHardLabel;
        this.tvHardCount = tvHardCount;
        this.tvMediumLabel = tvMediumLabel;
        this.tvMediumCount = tvMediumCount;
        this.easyProgress = easyProgress;
        this.hardProgress = hardProgress;
        this.mediumProgress = mediumProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreDifficultyLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.easyLayout;
            LinearLayout easyLayout = ViewBindings.findChildViewById(rootView, id);
            if (easyLayout == null) {
                break missingId;
            }
            id = R.id.mediumLayout;
            LinearLayout mediumLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediumLayout == null) {
                break missingId;
            }
            id = R.id.hardLayout;
            LinearLayout hardLayout = ViewBindings.findChildViewById(rootView, id);
            if (hardLayout == null) {
                break missingId;
            }
            id = R.id.tvEasyCount;
            TextView tvEasyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvEasyCount == null) {
                break missingId;
            }
            id = R.id.tvEasyLabel;
            TextView tvEasyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvEasyLabel == null) {
                break missingId;
            }
            id = R.id.tvHardLabel;
            TextView tvHardLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHardLabel == null) {
                break missingId;
            }
            id = R.id.tvHardCount;
            TextView tvHardCount = ViewBindings.findChildViewById(rootView, id);
            if (tvHardCount == null) {
                break missingId;
            }
            id = R.id.tvMediumLabel;
            TextView tvMediumLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMediumLabel == null) {
                break missingId;
            }
            id = R.id.tvMediumCount;
            TextView tvMediumCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMediumCount == null) {
                break missingId;
            }
            id = R.id.easyProgress;
            LinearProgressIndicator easyProgress = ViewBindings.findChildViewById(rootView, id);
            if (easyProgress == null) {
                break missingId;
            }
            id = R.id.hardProgress;
            LinearProgressIndicator hardProgress = ViewBindings.findChildViewById(rootView, id);
            if (hardProgress == null) {
                break missingId;
            }
            id = R.id.mediumProgress;
            LinearProgressIndicator mediumProgress = ViewBindings.findChildViewById(rootView, id);
            if (mediumProgress == null) {
                break missingId;
            }
            return new FragmentQuizScoreDifficultyLayoutBinding((LinearLayout) rootView, easyLayout, mediumLayout, hardLayout, tvEasyCount, tvEasyLabel, tvHardLabel, tvHardCount, tvMediumLabel, tvMediumCount, easyProgress, hardProgress, mediumProgress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
