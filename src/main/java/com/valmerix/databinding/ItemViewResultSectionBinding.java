package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A test section's result row, as ResultSectionAdapter (which nothing creates) builds and reads it. */
public final class ItemViewResultSectionBinding {
    public final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final View separator;
    public final TextView sectionName;
    public final TextView percentage;
    public final TextView accuracyText;
    public final TextView correctText;
    public final TextView incorrectText;
    public final TextView unattemptedText;
    public final TextView tagView;
    public final ConstraintLayout topBar;
    public final TextView totalScoreText;
    public final TextView timeTakenView;
    public final TextView correctTimeView;
    public final TextView incorrectTimeView;
    public final TextView scoreView;
    public final TextView correctView;
    public final TextView incorrectView;
    public final TextView unattemptedView;

    public ItemViewResultSectionBinding(
            LinearLayout rootView,
            ConstraintLayout clTopBar,
            ImageView ivAccuracy,
            ImageView ivCorrTym,
            ImageView ivIncorrTime,
            ImageView ivPercentage,
            ImageView ivTimeTaken,
            TextView marks,
            ProgressBar progressBar,
            View separator,
            TextView strongestTag,
            TextView testName,
            TextView tvAccuracy,
            TextView tvCorrect,
            TextView tvCorrectPercentage,
            TextView tvCorrectTime,
            TextView tvIncorrTime,
            TextView tvIncorrect,
            TextView tvIncorrectPercentage,
            TextView tvPercentage,
            TextView tvSectionScore,
            TextView tvTimeTaken,
            TextView tvUnattempt,
            TextView tvUnattemptedPercentage) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.separator = separator;
        this.sectionName = testName;
        this.percentage = tvPercentage;
        this.accuracyText = tvAccuracy;
        this.correctText = tvCorrectPercentage;
        this.incorrectText = tvIncorrectPercentage;
        this.unattemptedText = tvUnattemptedPercentage;
        this.tagView = strongestTag;
        this.topBar = clTopBar;
        this.totalScoreText = marks;
        this.timeTakenView = tvTimeTaken;
        this.correctTimeView = tvCorrectTime;
        this.incorrectTimeView = tvIncorrTime;
        this.scoreView = tvSectionScore;
        this.correctView = tvCorrect;
        this.incorrectView = tvIncorrect;
        this.unattemptedView = tvUnattempt;
    }
}
