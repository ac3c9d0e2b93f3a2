/*
 * Opens the result screen for a quiz chosen from a bottom sheet. The sheet is dismissed on every
 * tap; then, with a non-null activity and a quiz that has both an id and a name, the course,
 * sub-course and quiz details are passed to TestResultActivity, and otherwise a long toast reports
 * a generic error.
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

public final class QuizResultClickListener implements View.OnClickListener {
    public final QuizResultAdapter adapter;
    public final BottomSheetDialog bottomSheet;
    public final ContentItem3 quiz;

    public QuizResultClickListener(QuizResultAdapter adapter, BottomSheetDialog bottomSheet, ContentItem3 quiz) {
        this.adapter = adapter;
        this.bottomSheet = bottomSheet;
        this.quiz = quiz;
    }

    @Override
    public void onClick(View view) {
        bottomSheet.dismiss();
        // With a null activity the tap only dismisses the sheet and shows no toast.
        if (adapter.activity != null) {
            ContentItem3 contentItem = quiz;
            // Both id and name must be non-empty; the guid is not checked and is passed as it is.
            if (!TextUtils.isEmpty(contentItem.getQuizId()) && !TextUtils.isEmpty(contentItem.getQuizName())) {
                Bundle bundle = new Bundle();
                // An empty or null courseId is sent as "-1", while subCourseId is passed unchanged
                // even when empty.
                bundle.putString("courseId", (TextUtils.isEmpty(adapter.courseId) ? "-1" : adapter.courseId));
                bundle.putString("subCourseId", adapter.subCourseId);
                bundle.putString("quizId", contentItem.getQuizId());
                bundle.putString("quizName", contentItem.getQuizName());
                bundle.putString("quizGuid", contentItem.getQuizGuid());
                Intent intent = new Intent(adapter.activity, TestResultActivity.class);
                intent.putExtras(bundle);
                adapter.activity.startActivity(intent);
            } else {
                Toast.makeText(adapter.activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        }
    }
}
