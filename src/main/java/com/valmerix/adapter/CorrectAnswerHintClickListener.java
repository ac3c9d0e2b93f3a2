/*
 * On click, shows a hint TextView stating how many marks a correct answer earns, then hides it
 * again 1200 milliseconds later through a Handler.
 */
package com.valmerix.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.valmerix.datamodels.QuizQuestion;

public final class CorrectAnswerHintClickListener implements View.OnClickListener {
    public final TextView hintView;
    public final QuizQuestion question;

    public CorrectAnswerHintClickListener(TextView hintView, QuizQuestion question) {
        this.hintView = hintView;
        this.question = question;
    }

    @Override
    public final void onClick(View answerView) {
        // When getMarks() yields 4, the hint reads "+ 4 for correct".
        String s = "+ " + this.question.getMarks() + " for correct";
        this.hintView.setText(s);
        this.hintView.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
				hintView.setVisibility(View.GONE);
            }
        }, 1200);
    }
}
