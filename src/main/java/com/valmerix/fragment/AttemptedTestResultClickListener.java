/*
 * Closes a test's bottom sheet and opens the result screen for that test, passing its course,
 * sub-course, quiz id, name and GUID as extras. A test without a quiz id or name gets a "something
 * went wrong" toast instead.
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

public final class AttemptedTestResultClickListener implements View.OnClickListener {
    public final UnAttemptedTestFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final Test test;

    public AttemptedTestResultClickListener(UnAttemptedTestFragment unAttemptedTestFragment, com.google.android.material.bottomsheet.BottomSheetDialog dialog, Test test) {
        this.fragment = unAttemptedTestFragment;
        this.dialog = dialog;
        this.test = test;
    }

    @Override
    public final void onClick(View view) {
        UnAttemptedTestFragment unAttemptedTestFragment = this.fragment;
        // The sheet is dismissed before the activity check, so it closes even when the fragment is
        // detached and nothing else runs.
        this.dialog.dismiss();
        Test test = this.test;
        if (unAttemptedTestFragment.getActivity() != null) {
            // TextUtils.isEmpty treats null and "" alike, so either kind of missing field takes
            // the toast path.
            if (!TextUtils.isEmpty(test.getQuizId()) && !TextUtils.isEmpty(test.getQuizName())) {
                Bundle bundle = new Bundle();
                // An empty or null course id is sent as "-1", while the other ids pass through
                // unchanged, even when null.
                bundle.putString("courseId", !TextUtils.isEmpty(test.getCourseId()) ? test.getCourseId() : "-1");
                bundle.putString("subCourseId", test.getSubCourseId());
                bundle.putString("quizId", test.getQuizId());
                bundle.putString("quizName", test.getQuizName());
                bundle.putString("quizGuid", test.getQuizGuid());
                Intent intent = new Intent(unAttemptedTestFragment.getActivity(), TestResultActivity.class);
                intent.putExtras(bundle);
                unAttemptedTestFragment.getActivity().startActivity(intent);
            } else {
                Toast.makeText(unAttemptedTestFragment.getActivity(), R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        }
    }
}
