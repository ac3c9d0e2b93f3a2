/*
 * Handles a tap on an attempted-test option in a bottom sheet. It closes the sheet, then opens
 * TestResultActivity for the chosen quiz, taking the course ids from the host view and the quiz
 * ids from the item. Nothing opens if the host has no activity or the quiz has no id or name.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.ContentItem3;

public final class AttemptedTestResultClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final AttemptedTestsView host;
    public final ContentItem3 quiz;

    public AttemptedTestResultClickListener(AttemptedTestsView host, BottomSheetDialog dialog, ContentItem3 quiz) {
        this.host = host;
        this.dialog = dialog;
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is dismissed first, so it closes even when one of the checks below stops the
        // launch.
        this.dialog.dismiss();
        if (this.host.activity == null) {
            return;
        }
        // Both the id and the name are required. If either is missing, a long error toast is shown
        // instead of the result screen.
        if (TextUtils.isEmpty(this.quiz.getQuizId()) || TextUtils.isEmpty(this.quiz.getQuizName())) {
            Toast.makeText(this.host.activity, R.string.something_went_wrong, 1).show();
            return;
        }
        Bundle bundle = new Bundle();
        // A null or empty course id is sent as "-1", so courseId "" gives "-1". subCourseId is
        // passed as it is, null included.
        bundle.putString("courseId", !TextUtils.isEmpty(this.host.courseId) ? this.host.courseId : "-1");
        bundle.putString("subCourseId", this.host.subCourseId);
        bundle.putString("quizId", this.quiz.getQuizId());
        bundle.putString("quizName", this.quiz.getQuizName());
        bundle.putString("quizGuid", this.quiz.getQuizGuid());
        Intent intent = new Intent(this.host.activity, (Class<?>) TestResultActivity.class);
        intent.putExtras(bundle);
        this.host.activity.startActivity(intent);
    }
}
