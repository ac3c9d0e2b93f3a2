/*
 * Shows the question's negative-mark text in penaltyText for 1200 ms after a tap, then hides it;
 * for a negative of 0.25 it reads "- 0.25 for incorrect". The Handler binds to the tapping
 * thread's looper, so the hide runs on the UI thread.
 */
package com.valmerix.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.valmerix.datamodels.QuizQuestion;

public final class QuizShowPenaltyClickListener implements View.OnClickListener {
  public final TextView penaltyText;
  public final QuizQuestion question;

  public QuizShowPenaltyClickListener(TextView penaltyText, QuizQuestion question) {
    this.penaltyText = penaltyText;
    this.question = question;
  }

  @Override
  public final void onClick(View v) {
    String negativeString = "- " + question.getNegative() + " for incorrect";
    penaltyText.setText(negativeString);
    penaltyText.setVisibility(View.VISIBLE);
    new Handler().postDelayed(() -> penaltyText.setVisibility(View.GONE), 1200L);
  }
}
