/*
 * Click handler that expands or collapses the quiz text view on TestInstructionsActivity and sets
 * the StartQuiz description as its text on every click.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.StartQuiz;

/**
 * Simple toggle between two max-line settings (3 or 5) for the quiz name TextView.
 */
public final class ToggleDescriptionClickListener implements View.OnClickListener {
    public final TestInstructionsActivity activity;
    public final StartQuiz startQuiz;

    public ToggleDescriptionClickListener(TestInstructionsActivity testInstructionsActivity,
            StartQuiz startQuiz) {
        this.activity = testInstructionsActivity;
        this.startQuiz = startQuiz;
    }

    @Override
    public final void onClick(View view) {
        // Setting the description on both branches means the view shows it even if it held other
        // text before the click.
        String title = this.startQuiz.getDescription();

        int maxLines = this.activity.quizNameView.getMaxLines();
        // Only exactly 3 counts as collapsed, so any other limit, such as 4 or 5, collapses to 3.
        if (maxLines == 3) {
            // expand to 5 lines
            this.activity.quizNameView.setMaxLines(5);
            this.activity.quizNameView.setText(title);
        } else {
            // collapse back to 3 lines
            this.activity.quizNameView.setMaxLines(3);
            this.activity.quizNameView.setText(title);
        }
    }
}
