package com.valmerix.activity;

import com.valmerix.Course.SubCourseActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.animation.core.i0;

import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Checks whether the user is attempting this quiz for the first time and opens the matching test
 * screen.
 */
public final class CheckOneTimeAttemptResolver extends ResponseResolver<OneTimeAttemptResponse> {
    public final SubCourseActivity activity;
    public final String courseId;
    public final String quizGuid;
    public final String quizId;
    public final String subCourseId;

    /**
     * The first activity is used for launching; the second and first string go to the base
     * resolver. Remaining strings are quiz guid, course id, sub-course id and quiz id, in that
     * order.
     */
    public CheckOneTimeAttemptResolver(SubCourseActivity subCourseActivity__, SubCourseActivity subCourseActivity__2, String str, String str2, String str3, String str4, String str5) {
        super(subCourseActivity__2, true, true, "CheckOneTimeAttempt", str);
        this.activity = subCourseActivity__;
        this.quizGuid = str2;
        this.courseId = str3;
        this.subCourseId = str4;
        this.quizId = str5;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(OneTimeAttemptResponse oneTimeAttemptResponse) {
        String str = this.courseId;
        String str2 = this.subCourseId;
        boolean firstAttempt = oneTimeAttemptResponse.isFirstAttempt();
        String str3 = this.quizGuid;
        // First attempt goes straight to the test; otherwise the user first picks a mode.
        if (firstAttempt) {
            Bundle bundle = new Bundle(); bundle.putString("quizGuid", str3); bundle.putString("courseId", str);
            bundle.putString("subCourseId", str2);
            // Always false here, since this branch runs only on a first attempt.
            bundle.putBoolean("secondAttempt", !oneTimeAttemptResponse.isFirstAttempt());
            Intent intent = new Intent(this.activity.activityContext, TestActivity.class);
            intent.putExtras(bundle);
            this.activity.activityContext.startActivity(intent);
            return;
        }
        Bundle bundle2 = i0.h("quizGuid", str3);
        // Only the mode chooser receives the quiz id.
        bundle2.putString("quizId", this.quizId);
        bundle2.putString("courseId", str);
        bundle2.putString("subCourseId", str2);
        // Always true here, since this branch runs only when the attempt is not the first.
        bundle2.putBoolean("secondAttempt", true ^ oneTimeAttemptResponse.isFirstAttempt());
        Intent intent2 = new Intent(this.activity.activityContext, TestModeChooseActivity.class);
        intent2.putExtras(bundle2);
        this.activity.activityContext.startActivity(intent2);
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError aPIError) {
    }
}
