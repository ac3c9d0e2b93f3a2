/*
 * Click handler that toggles the quiz description between three and five visible lines. Any
 * current limit other than 3 becomes 3, so a first click on a five-line or unlimited view
 * collapses it, and a click at 3 expands it to 5. The text is set again from the quiz each time.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;

import com.valmerix.datamodels.StartQuiz;

public final class MaxLinesToggleListener implements View.OnClickListener {
    public final TestModeChooseActivity activity;
    public final StartQuiz quiz;

    public MaxLinesToggleListener(TestModeChooseActivity activity, StartQuiz quiz) {
        this.activity = activity;
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View view) {
        TestModeChooseActivity activity = this.activity;
        if (((TextView) activity.binding.tvDescription).getMaxLines() != 3) {
            ((TextView) activity.binding.tvDescription).setMaxLines(3);
            ((TextView) activity.binding.tvDescription).setText(this.quiz.getDescription());
            return;
        }
        ((TextView) activity.binding.tvDescription).setMaxLines(5);
        ((TextView) activity.binding.tvDescription).setText(this.quiz.getDescription());
    }
}
