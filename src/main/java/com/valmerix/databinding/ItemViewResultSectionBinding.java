package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/item_view_result_section.xml.
 */
public final class ItemViewResultSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout clTopBar;
    public final ImageView ivAccuracy;
    public final ImageView ivCorrTym;
    public final ImageView ivIncorrTime;
    public final ImageView ivPercentage;
    public final ImageView ivTimeTaken;
    public final TextView marks;
    public final ProgressBar progressBar;
    public final View separator;
    public final TextView strongestTag;
    public final TextView testName;
    public final TextView tvAccuracy;
    public final TextView tvCorrect;
    public final TextView tvCorrectPercentage;
    public final TextView tvCorrectTime;
    public final TextView tvIncorrTime;
    public final TextView tvIncorrect;
    public final TextView tvIncorrectPercentage;
    public final TextView tvPercentage;
    public final TextView tvSectionScore;
    public final TextView tvTimeTaken;
    public final TextView tvUnattempt;
    public final TextView tvUnattemptedPercentage;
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
        this.clTopBar = clTopBar;
        this.ivAccuracy = ivAccuracy;
        this.ivCorrTym = ivCorrTym;
        this.ivIncorrTime = ivIncorrTime;
        this.ivPercentage = ivPercentage;
        this.ivTimeTaken = ivTimeTaken;
        this.marks = marks;
        this.progressBar = progressBar;
        this.separator = separator;
        this.strongestTag = strongestTag;
        this.testName = testName;
        this.tvAccuracy = tvAccuracy;
        this.tvCorrect = tvCorrect;
        this.tvCorrectPercentage = tvCorrectPercentage;
        this.tvCorrectTime = tvCorrectTime;
        this.tvIncorrTime = tvIncorrTime;
        this.tvIncorrect = tvIncorrect;
        this.tvIncorrectPercentage = tvIncorrectPercentage;
        this.tvPercentage = tvPercentage;
        this.tvSectionScore = tvSectionScore;
        this.tvTimeTaken = tvTimeTaken;
        this.tvUnattempt = tvUnattempt;
        this.tvUnattemptedPercentage = tvUnattemptedPercentage;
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

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ItemViewResultSectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clTopBar;
            ConstraintLayout clTopBar = (ConstraintLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (clTopBar == null) {
                break missingId;
            }
            id = R.id.ivAccuracy;
            ImageView ivAccuracy = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivAccuracy == null) {
                break missingId;
            }
            id = R.id.ivCorrTym;
            ImageView ivCorrTym = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivCorrTym == null) {
                break missingId;
            }
            id = R.id.ivIncorrTime;
            ImageView ivIncorrTime = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivIncorrTime == null) {
                break missingId;
            }
            id = R.id.ivPercentage;
            ImageView ivPercentage = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivPercentage == null) {
                break missingId;
            }
            id = R.id.ivTimeTaken;
            ImageView ivTimeTaken = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivTimeTaken == null) {
                break missingId;
            }
            id = R.id.marks;
            TextView marks = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (marks == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) androidx.compose.animation.core.r.o(id, rootView);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.separator;
            View separator = androidx.compose.animation.core.r.o(id, rootView);
            if (separator == null) {
                break missingId;
            }
            id = R.id.strongestTag;
            TextView strongestTag = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (strongestTag == null) {
                break missingId;
            }
            id = R.id.testName;
            TextView testName = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (testName == null) {
                break missingId;
            }
            id = R.id.tvAccuracy;
            TextView tvAccuracy = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvAccuracy == null) {
                break missingId;
            }
            id = R.id.tvCorrect;
            TextView tvCorrect = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvCorrect == null) {
                break missingId;
            }
            id = R.id.tvCorrectPercentage;
            TextView tvCorrectPercentage = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvCorrectPercentage == null) {
                break missingId;
            }
            id = R.id.tvCorrectTime;
            TextView tvCorrectTime = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvCorrectTime == null) {
                break missingId;
            }
            id = R.id.tvIncorrTime;
            TextView tvIncorrTime = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvIncorrTime == null) {
                break missingId;
            }
            id = R.id.tvIncorrect;
            TextView tvIncorrect = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvIncorrect == null) {
                break missingId;
            }
            id = R.id.tvIncorrectPercentage;
            TextView tvIncorrectPercentage = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvIncorrectPercentage == null) {
                break missingId;
            }
            id = R.id.tvPercentage;
            TextView tvPercentage = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvPercentage == null) {
                break missingId;
            }
            id = R.id.tvSectionScore;
            TextView tvSectionScore = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvSectionScore == null) {
                break missingId;
            }
            id = R.id.tvTimeTaken;
            TextView tvTimeTaken = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvTimeTaken == null) {
                break missingId;
            }
            id = R.id.tvUnattempt;
            TextView tvUnattempt = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvUnattempt == null) {
                break missingId;
            }
            id = R.id.tvUnattemptedPercentage;
            TextView tvUnattemptedPercentage = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvUnattemptedPercentage == null) {
                break missingId;
            }
            return new ItemViewResultSectionBinding((LinearLayout) rootView, clTopBar, ivAccuracy, ivCorrTym, ivIncorrTime, ivPercentage, ivTimeTaken, marks, progressBar, separator, strongestTag, testName, tvAccuracy, tvCorrect, tvCorrectPercentage, tvCorrectTime, tvIncorrTime, tvIncorrect, tvIncorrectPercentage, tvPercentage, tvSectionScore, tvTimeTaken, tvUnattempt, tvUnattemptedPercentage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
