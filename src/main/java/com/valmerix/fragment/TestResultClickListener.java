/*
 * Opens the result screen for an attempted test picked from a bottom sheet, passing the course,
 * sub-course and quiz identifiers and the quiz name as extras.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.Test;

public final class TestResultClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final Test test;
    public final AttemptedTestFragment attemptedTestFragment;

    public TestResultClickListener(AttemptedTestFragment attemptedTestFragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, Test test) {
        this.attemptedTestFragment = attemptedTestFragment;
        this.bottomSheet = bottomSheet;
        this.test = test;
    }

    @Override
    public final void onClick(View v) {
        // Dismissed first, so the sheet closes even when the click ends early below.
        bottomSheet.dismiss();
        if (attemptedTestFragment.getActivity() == null){
            return;
        }
        // TextUtils.isEmpty covers both null and "", so a test lacking either its id or its name
        // shows a toast instead of opening the screen.
        if (TextUtils.isEmpty(test.getQuizId()) || TextUtils.isEmpty(test.getQuizName())){
            Toast.makeText(attemptedTestFragment.getActivity(), R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            return;
        }
        Bundle bundle = new Bundle();
        // An empty or null course id is sent as "-1", while the sub-course id and quiz guid are
        // passed as they are, even when null.
        bundle.putString("courseId", TextUtils.isEmpty(test.getCourseId())? "-1": test.getCourseId());
        bundle.putString("subCourseId", test.getSubCourseId());
        bundle.putString("quizId", test.getQuizId());
        bundle.putString("quizName", test.getQuizName());
        bundle.putString("quizGuid", test.getQuizGuid());
        final Intent questionIntent = new Intent(attemptedTestFragment.getActivity(), TestResultActivity.class);
        questionIntent.putExtras(bundle);
        attemptedTestFragment.getActivity().startActivity(questionIntent);
    }
}
