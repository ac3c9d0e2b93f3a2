package com.valmerix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestModeChooseActivity;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The CheckOneTimeAttempt answer for "attempt again" on the score screen or in My Activity: a first
 * attempt opens the test, a repeat opens the mode chooser.
 */
public final class OneTimeAttemptCallback extends ResponseResolver<OneTimeAttemptResponse> {
    public final Activity activity;
    public final String quizId;
    public final String quizGuid;
    public final String courseId;
    public final String subCourseId;

    public OneTimeAttemptCallback(QuizScoreFragment fragment, Activity activity, String params) {
        this(fragment.quizId, fragment.courseId, null, fragment.quizGuid, fragment.subCourseId, activity, params);
    }

    public OneTimeAttemptCallback(String quizId, String courseId, MyActivityFragment fragment, String quizGuid,
            String subCourseId, Activity activity, String params) {
        super(activity, true, true, "CheckOneTimeAttempt", params);
        this.activity = activity;
        this.quizId = quizId;
        this.quizGuid = quizGuid;
        this.courseId = courseId;
        this.subCourseId = subCourseId;
    }

    @Override
    public void onError(APIError error) {
    }

    @Override
    public void success(OneTimeAttemptResponse response) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("quizId", quizId);
        bundle.putString("quizGuid", quizGuid);
        bundle.putString("courseId", courseId);
        bundle.putString("subCourseId", subCourseId);
        bundle.putBoolean("secondAttempt", !response.isFirstAttempt());
        Intent intent = new Intent(activity, response.isFirstAttempt() ? TestActivity.class : TestModeChooseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
