/*
 * Receives the CheckOneTimeAttempt response for a quiz and sends the user on. A first attempt
 * opens TestActivity directly; any later attempt opens TestModeChooseActivity. The quiz and course
 * ids are captured at construction and copied into the launch bundle. onError is empty, so a
 * failed call opens nothing here.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestModeChooseActivity;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class OneTimeAttemptResolver extends ResponseResolver<OneTimeAttemptResponse> {
    public final AttemptedTestsView host;
    public final String courseId;
    public final String quizGuid;
    public final String quizId;
    public final String subCourseId;

    public OneTimeAttemptResolver(AttemptedTestsView host, Activity activity, String params, String quizGuid, String courseId, String subCourseId, String quizId) {
        super(activity, true, true, "CheckOneTimeAttempt", params);
        this.host = host;
        this.quizGuid = quizGuid;
        this.courseId = courseId;
        this.subCourseId = subCourseId;
        this.quizId = quizId;
    }

    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(OneTimeAttemptResponse response) {
        // Nothing opens if the host no longer has an activity when the response arrives.
        if (this.host.activity != null) {
            if (response.isFirstAttempt()) {
                Bundle bundle = new Bundle();
                bundle.putString("quizGuid", this.quizGuid);
                bundle.putString("courseId", this.courseId);
                bundle.putString("subCourseId", this.subCourseId);
                // Inside this branch isFirstAttempt is true, so secondAttempt is always false
                // here. In the branch below it is always true.
                bundle.putBoolean("secondAttempt", !response.isFirstAttempt());
                Intent intent = new Intent(this.host.activity, (Class<?>) TestActivity.class);
                intent.putExtras(bundle);
                this.host.activity.startActivity(intent);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("quizGuid", this.quizGuid);
            // Only the mode-choice screen receives quizId. TestActivity gets the guid but no
            // quizId.
            bundle.putString("quizId", this.quizId);
            bundle.putString("courseId", this.courseId);
            bundle.putString("subCourseId", this.subCourseId);
            bundle.putBoolean("secondAttempt", !response.isFirstAttempt());
            Intent intent = new Intent(this.host.activity, (Class<?>) TestModeChooseActivity.class);
            intent.putExtras(bundle);
            this.host.activity.startActivity(intent);
        }
    }
}
