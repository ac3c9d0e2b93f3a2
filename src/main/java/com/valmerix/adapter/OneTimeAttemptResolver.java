package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestModeChooseActivity;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Checks whether this is the user's first attempt at a quiz and picks the screen to open.
 */
public final class OneTimeAttemptResolver extends ResponseResolver<OneTimeAttemptResponse> {
    public final AttemptedTestsView host;
    public final String courseId;
    public final String quizGuid;
    public final String quizId;
    public final String subCourseId;

    public OneTimeAttemptResolver(AttemptedTestsView attemptedTestsView, Activity activity, String str, String str2, String str3, String str4, String str5) {
        super(activity, true, true, "CheckOneTimeAttempt", str);
        this.host = attemptedTestsView;
        this.quizGuid = str2;
        this.courseId = str3;
        this.subCourseId = str4;
        this.quizId = str5;
    }

    /**
     * Errors are ignored here, so a failed check opens no screen.
     */
    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(OneTimeAttemptResponse oneTimeAttemptResponse) {
        // A null activity means the view is detached, so nothing opens.
        if (this.host.activity != null) {
            // First attempt starts the test at once; otherwise the mode-choice screen opens with
            // the quiz id too.
            if (oneTimeAttemptResponse.isFirstAttempt()) {
                Bundle bundle = new Bundle();
                bundle.putString("quizGuid", this.quizGuid);
                bundle.putString("courseId", this.courseId);
                bundle.putString("subCourseId", this.subCourseId);
                // Always false on this branch, because it runs only for a first attempt.
                bundle.putBoolean("secondAttempt", !oneTimeAttemptResponse.isFirstAttempt());
                Intent intent = new Intent(this.host.activity, (Class<?>) TestActivity.class);
                intent.putExtras(bundle);
                this.host.activity.startActivity(intent);
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("quizGuid", this.quizGuid);
            bundle2.putString("quizId", this.quizId);
            bundle2.putString("courseId", this.courseId);
            bundle2.putString("subCourseId", this.subCourseId);
            bundle2.putBoolean("secondAttempt", !oneTimeAttemptResponse.isFirstAttempt());
            Intent intent2 = new Intent(this.host.activity, (Class<?>) TestModeChooseActivity.class);
            intent2.putExtras(bundle2);
            this.host.activity.startActivity(intent2);
        }
    }
}
