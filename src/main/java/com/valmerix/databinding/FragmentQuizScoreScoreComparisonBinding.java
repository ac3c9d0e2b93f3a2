package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_score_comparison.xml.
 */
public final class FragmentQuizScoreScoreComparisonBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView myCorrectText;
    public final TextView myIncorrectText;
    public final TextView mySkippedText;
    public final TextView myMarksText;
    public final TextView myAccuracyText;
    public final TextView myTimeText;
    public final TextView topperCorrectText;
    public final TextView topperIncorrectText;
    public final TextView topperSkippedText;
    public final TextView topperMarksText;
    public final TextView topperAccuracyText;
    public final TextView topperTimeText;
    public final TextView averageCorrectText;
    public final TextView averageIncorrectText;
    public final TextView averageSkippedText;
    public final TextView averageMarksText;
    public final TextView averageAccuracyText;
    public final TextView averageTimeText;

    public FragmentQuizScoreScoreComparisonBinding(
            LinearLayout rootView,
            TextView myCorrectText,
            TextView myIncorrectText,
            TextView mySkippedText,
            TextView myMarksText,
            TextView myAccuracyText,
            TextView myTimeText,
            TextView topperCorrectText,
            TextView topperIncorrectText,
            TextView topperSkippedText,
            TextView topperMarksText,
            TextView topperAccuracyText,
            TextView topperTimeText,
            TextView averageCorrectText,
            TextView averageIncorrectText,
            TextView averageSkippedText,
            TextView averageMarksText,
            TextView averageAccuracyText,
            TextView averageTimeText) {
        this.root = rootView;
        this.myCorrectText = myCorrectText;
        this.myIncorrectText = myIncorrectText;
        this.mySkippedText = mySkippedText;
        this.myMarksText = myMarksText;
        this.myAccuracyText = myAccuracyText;
        this.myTimeText = myTimeText;
        this.topperCorrectText = topperCorrectText;
        this.topperIncorrectText = topperIncorrectText;
        this.topperSkippedText = topperSkippedText;
        this.topperMarksText = topperMarksText;
        this.topperAccuracyText = topperAccuracyText;
        this.topperTimeText = topperTimeText;
        this.averageCorrectText = averageCorrectText;
        this.averageIncorrectText = averageIncorrectText;
        this.averageSkippedText = averageSkippedText;
        this.averageMarksText = averageMarksText;
        this.averageAccuracyText = averageAccuracyText;
        this.averageTimeText = averageTimeText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreScoreComparisonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.myCorrectText;
            TextView myCorrectText = ViewBindings.findChildViewById(rootView, id);
            if (myCorrectText == null) {
                break missingId;
            }
            id = R.id.myIncorrectText;
            TextView myIncorrectText = ViewBindings.findChildViewById(rootView, id);
            if (myIncorrectText == null) {
                break missingId;
            }
            id = R.id.mySkippedText;
            TextView mySkippedText = ViewBindings.findChildViewById(rootView, id);
            if (mySkippedText == null) {
                break missingId;
            }
            id = R.id.myMarksText;
            TextView myMarksText = ViewBindings.findChildViewById(rootView, id);
            if (myMarksText == null) {
                break missingId;
            }
            id = R.id.myAccuracyText;
            TextView myAccuracyText = ViewBindings.findChildViewById(rootView, id);
            if (myAccuracyText == null) {
                break missingId;
            }
            id = R.id.myTimeText;
            TextView myTimeText = ViewBindings.findChildViewById(rootView, id);
            if (myTimeText == null) {
                break missingId;
            }
            id = R.id.topperCorrectText;
            TextView topperCorrectText = ViewBindings.findChildViewById(rootView, id);
            if (topperCorrectText == null) {
                break missingId;
            }
            id = R.id.topperIncorrectText;
            TextView topperIncorrectText = ViewBindings.findChildViewById(rootView, id);
            if (topperIncorrectText == null) {
                break missingId;
            }
            id = R.id.topperSkippedText;
            TextView topperSkippedText = ViewBindings.findChildViewById(rootView, id);
            if (topperSkippedText == null) {
                break missingId;
            }
            id = R.id.topperMarksText;
            TextView topperMarksText = ViewBindings.findChildViewById(rootView, id);
            if (topperMarksText == null) {
                break missingId;
            }
            id = R.id.topperAccuracyText;
            TextView topperAccuracyText = ViewBindings.findChildViewById(rootView, id);
            if (topperAccuracyText == null) {
                break missingId;
            }
            id = R.id.topperTimeText;
            TextView topperTimeText = ViewBindings.findChildViewById(rootView, id);
            if (topperTimeText == null) {
                break missingId;
            }
            id = R.id.averageCorrectText;
            TextView averageCorrectText = ViewBindings.findChildViewById(rootView, id);
            if (averageCorrectText == null) {
                break missingId;
            }
            id = R.id.averageIncorrectText;
            TextView averageIncorrectText = ViewBindings.findChildViewById(rootView, id);
            if (averageIncorrectText == null) {
                break missingId;
            }
            id = R.id.averageSkippedText;
            TextView averageSkippedText = ViewBindings.findChildViewById(rootView, id);
            if (averageSkippedText == null) {
                break missingId;
            }
            id = R.id.averageMarksText;
            TextView averageMarksText = ViewBindings.findChildViewById(rootView, id);
            if (averageMarksText == null) {
                break missingId;
            }
            id = R.id.averageAccuracyText;
            TextView averageAccuracyText = ViewBindings.findChildViewById(rootView, id);
            if (averageAccuracyText == null) {
                break missingId;
            }
            id = R.id.averageTimeText;
            TextView averageTimeText = ViewBindings.findChildViewById(rootView, id);
            if (averageTimeText == null) {
                break missingId;
            }
            return new FragmentQuizScoreScoreComparisonBinding((LinearLayout) rootView, myCorrectText, myIncorrectText, mySkippedText, myMarksText, myAccuracyText, myTimeText, topperCorrectText, topperIncorrectText, topperSkippedText, topperMarksText, topperAccuracyText, topperTimeText, averageCorrectText, averageIncorrectText, averageSkippedText, averageMarksText, averageAccuracyText, averageTimeText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
