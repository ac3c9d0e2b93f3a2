/*
 * Handles the CheckOneTimeAttempt response for a quiz in SubCourseActivity and opens the next
 * screen from the activity's activityContext. A first attempt goes straight to TestActivity. Any
 * later attempt goes to TestModeChooseActivity, which also receives quizId. Errors are ignored, so
 * nothing opens when the call fails.
 */
package com.valmerix.activity;

import com.valmerix.Course.SubCourseActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.animation.core.i0;

import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class CheckOneTimeAttemptResolver extends ResponseResolver<OneTimeAttemptResponse> {
    public final SubCourseActivity activity;
    public final String courseId;
    public final String quizGuid;
    public final String quizId;
    public final String subCourseId;

    /**
     * activity is kept for its activityContext, while context and params go to the base resolver
     * under the name CheckOneTimeAttempt.
     */
    public CheckOneTimeAttemptResolver(SubCourseActivity activity, SubCourseActivity context, String params, String quizGuid, String courseId, String subCourseId, String quizId) {
        super(context, true, true, "CheckOneTimeAttempt", params);
        this.activity = activity;
        this.quizGuid = quizGuid;
        this.courseId = courseId;
        this.subCourseId = subCourseId;
        this.quizId = quizId;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(OneTimeAttemptResponse oneTimeAttemptResponse) {
        boolean firstAttempt = oneTimeAttemptResponse.isFirstAttempt();
        if (firstAttempt) {
            Bundle bundle = new Bundle(); bundle.putString("quizGuid", this.quizGuid); bundle.putString("courseId", this.courseId);
            bundle.putString("subCourseId", this.subCourseId);
            // Always false here, because this branch runs only when isFirstAttempt() is true.
            bundle.putBoolean("secondAttempt", !oneTimeAttemptResponse.isFirstAttempt());
            Intent intent = new Intent(this.activity.activityContext, TestActivity.class);
            intent.putExtras(bundle);
            this.activity.activityContext.startActivity(intent);
            return;
        }
        // This bundle also carries quizId, which the first-attempt bundle above leaves out.
        Bundle bundle = i0.h("quizGuid", this.quizGuid);
        bundle.putString("quizId", this.quizId);
        bundle.putString("courseId", this.courseId);
        bundle.putString("subCourseId", this.subCourseId);
        // true ^ x equals !x, so in this branch the value is always true.
        bundle.putBoolean("secondAttempt", true ^ oneTimeAttemptResponse.isFirstAttempt());
        Intent intent = new Intent(this.activity.activityContext, TestModeChooseActivity.class);
        intent.putExtras(bundle);
        this.activity.activityContext.startActivity(intent);
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError apiError) {
    }
}
