/*
 * Opens the result screen for an attempted quiz from a course screen's bottom sheet. The sheet is
 * closed first in every case. A quiz that lacks an id or a title shows an error toast instead of
 * starting TestResultActivity.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.ContentItem3;

public final class QuizResultClickListener implements View.OnClickListener {
    public final CourseSubFragment courseFragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final ContentItem3 quiz;

    public QuizResultClickListener(CourseSubFragment courseSubFragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, ContentItem3 quiz) {
        this.courseFragment = courseSubFragment;
        this.bottomSheet = bottomSheet;
        this.quiz = quiz;
    }
    @Override
    public final void onClick(View view) {
        bottomSheet.dismiss();
        ContentItem3 quiz = this.quiz;
        // TextUtils.isEmpty treats null and "" the same, so either gap blocks the launch; the guid
        // is not checked and may be put as null.
        if (TextUtils.isEmpty(quiz.getId()) || TextUtils.isEmpty(quiz.getTitle())) {
            Toast.makeText(this.courseFragment.getActivity(), R.string.something_went_wrong, 1).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", this.courseFragment.courseId);
            // subCourseId receives the same course id as courseId.
            bundle.putString("subCourseId", this.courseFragment.courseId);
            bundle.putString("quizId", quiz.getId());
            bundle.putString("quizName", quiz.getTitle());
            bundle.putString("quizGuid", quiz.getGuid());
            Intent intent = new Intent(this.courseFragment.getActivity(), TestResultActivity.class);
            intent.putExtras(bundle);
            this.courseFragment.startActivity(intent);
        }
    }
}
