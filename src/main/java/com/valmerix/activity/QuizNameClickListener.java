package com.valmerix.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.valmerix.datamodels.StartQuiz;

/** Shows a quiz's whole name, which its label may cut short. */
public final class QuizNameClickListener implements View.OnClickListener {
    public final Activity activity;
    public final StartQuiz quiz;

    public QuizNameClickListener(Activity activity, StartQuiz quiz) {
        this.activity = activity;
        this.quiz = quiz;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, quiz.getQuizName(), Toast.LENGTH_LONG).show();
    }
}
