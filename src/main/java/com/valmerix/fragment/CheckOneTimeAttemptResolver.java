/*
 * Decides which quiz screen to open when the "CheckOneTimeAttempt" call answers. The quiz, course
 * and sub-course ids are captured at construction and copied into the extras of the launched
 * activity. success opens TestActivity when the server reports a first attempt, and
 * TestModeChooseActivity for a repeat. onError adds no handling of its own, so a failed check
 * opens no screen from here.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestModeChooseActivity;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class CheckOneTimeAttemptResolver extends ResponseResolver<OneTimeAttemptResponse> {
    public final String courseId;
    public final CourseSubFragment fragment;
    public final String quizGuid;
    public final String quizId;
    public final String subCourseId;

    public CheckOneTimeAttemptResolver(CourseSubFragment courseSubFragment, FragmentActivity fragmentActivity, String apiParam, String quizGuid, String courseId, String subCourseId, String quizId) {
        super(fragmentActivity, true, true, "CheckOneTimeAttempt", apiParam);
        this.fragment = courseSubFragment;
        this.quizGuid = quizGuid;
        this.courseId = courseId;
        this.subCourseId = subCourseId;
        this.quizId = quizId;
    }

    @Override
    public final void onError(APIError apiError) {
    }

    @Override
    public void success(OneTimeAttemptResponse oneTimeAttemptResponse) {
        if (oneTimeAttemptResponse.isFirstAttempt()) {
            Bundle bundle = new Bundle();
            bundle.putString("quizGuid", this.quizGuid);
            bundle.putString("courseId", this.courseId);
            bundle.putString("subCourseId", this.subCourseId);
            // On this branch isFirstAttempt() is true, so "secondAttempt" is always false here.
            bundle.putBoolean("secondAttempt", !oneTimeAttemptResponse.isFirstAttempt());
            Intent intent = new Intent(this.fragment.getActivity(), (Class<?>) TestActivity.class);
            intent.putExtras(bundle);
            // The launch goes through the fragment, with the fragment's activity as the intent's
            // context.
            this.fragment.startActivity(intent);
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("quizGuid", this.quizGuid);
        // Only the repeat-attempt path adds quizId; TestActivity receives no quizId extra.
        bundle2.putString("quizId", this.quizId);
        bundle2.putString("courseId", this.courseId);
        bundle2.putString("subCourseId", this.subCourseId);
        // Here isFirstAttempt() is false, so "secondAttempt" is always true.
        bundle2.putBoolean("secondAttempt", !oneTimeAttemptResponse.isFirstAttempt());
        Intent intent2 = new Intent(this.fragment.getActivity(), (Class<?>) TestModeChooseActivity.class);
        intent2.putExtras(bundle2);
        this.fragment.startActivity(intent2);
    }
}
