package com.valmerix.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.TestInstructionsActivity;

/**
 * Attempt on the test discussion's attempt-first dialog: the dialog closes and the test's
 * instructions open.
 */
public final class AttemptTestClickListener implements View.OnClickListener {
    public final TestDiscussionFragment fragment;
    public final String testId;
    public final String courseId;

    public AttemptTestClickListener(TestDiscussionFragment fragment, String testId, String courseId) {
        this.fragment = fragment;
        this.testId = testId;
        this.courseId = courseId;
    }

    @Override
    public void onClick(View view) {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
        if (fragment.getActivity() == null) return;
        Intent intent = new Intent(fragment.getActivity(), TestInstructionsActivity.class);
        intent.putExtra("quizId", testId);
        intent.putExtra("quizGuid", "");
        intent.putExtra("courseId", courseId);
        intent.putExtra("subCourseId", courseId);
        fragment.startActivity(intent);
    }
}
