/*
 * Opens the result screen for an already attempted quiz from the practice sheet. It logs the tap
 * and checks that the quiz response has a course id, a non-zero quiz id, a guid and a name. Only
 * then does it pass these, with the sub-course and list extras, to TestResultActivity and close
 * the instructions screen. Otherwise it shows a long error toast.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.datamodels.StartQuiz;
import com.google.gson.Gson;

public final class PracticeResultClickListener implements View.OnClickListener {
    public final StartQuizCallback owner;
    public final StartQuiz quiz;

    public PracticeResultClickListener(StartQuizCallback owner, StartQuiz quiz) {
        this.owner = owner;
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View view) {
        StartQuizCallback ownerCallback = owner;
        ownerCallback.owner.analytics.logEvent("TestScr_practice_popup_view_result", null);
        StartQuiz quiz = this.quiz;
        // All four checks must pass. For example, a quiz id of 0 shows the toast even when the
        // guid and name are present.
        if (!TextUtils.isEmpty(quiz.getCourseId()) && quiz.getQuizId() != 0 && !TextUtils.isEmpty(quiz.getQuizGuid()) && !TextUtils.isEmpty(quiz.getQuizName())) {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", quiz.getCourseId());
            // An empty or "0" sub-course id from the launching intent falls back to the quiz's own
            // sub-course id.
            if (TextUtils.isEmpty(ownerCallback.owner.subCourseId) || ownerCallback.owner.subCourseId.equalsIgnoreCase("0")) {
                bundle.putString("subCourseId", quiz.getSubCourseId());
            } else {
                bundle.putString("subCourseId", ownerCallback.owner.subCourseId);
            }
            bundle.putString("quizId", String.valueOf(quiz.getQuizId()));
            bundle.putString("quizGuid", quiz.getQuizGuid());
            bundle.putString("quizName", quiz.getQuizName());
            bundle.putBoolean("isInfinity", ownerCallback.owner.isInfinity);
            // position is -1 when the launching intent had none. Only a real position forwards
            // itself together with docsVideosList, serialized back to JSON.
            if (ownerCallback.owner.position != -1) {
                bundle.putInt("position", ownerCallback.owner.position);
                bundle.putString("docsVideosList", new Gson().toJson(ownerCallback.owner.docsVideosList));
            }
            Intent intent = new Intent(ownerCallback.owner, TestResultActivity.class);
            intent.putExtras(bundle);
            ownerCallback.owner.startActivity(intent);
            ownerCallback.owner.finish();
        } else {
            Toast.makeText(ownerCallback.owner, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }
}
