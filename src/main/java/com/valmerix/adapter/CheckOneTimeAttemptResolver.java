/*
 * Handles the reply to a one-time-attempt check for a quiz opened from CourseContentAdapter and
 * starts the matching screen. It keeps the quiz and course identifiers given at construction. On
 * success it opens TestActivity for a first attempt and TestModeChooseActivity otherwise, both
 * through the owner adapter's activity. Errors reach an empty onError, so nothing opens on
 * failure.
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

public final class CheckOneTimeAttemptResolver extends ResponseResolver<OneTimeAttemptResponse> {
    public final CourseContentAdapter owner;
    public final String courseId;
    public final String quizGuid;
    public final String quizId;
    public final String subCourseId;

    /**
     * The activity, requestData and the "CheckOneTimeAttempt" tag go to the ResponseResolver
     * constructor; the quiz and course IDs are kept only to build the intent extras.
     */
    public CheckOneTimeAttemptResolver(CourseContentAdapter courseContentAdapter, Activity activity, String requestData, String quizGuid, String courseId, String subCourseId, String quizId) {
        super(activity, true, true, "CheckOneTimeAttempt", requestData);
        this.owner = courseContentAdapter;
        this.quizGuid = quizGuid;
        this.courseId = courseId;
        this.subCourseId = subCourseId;
        this.quizId = quizId;
    }

    @Override
    public final void onError(APIError error) {
    }

    public void success(OneTimeAttemptResponse oneTimeAttemptResponse) {
        CourseContentAdapter courseContentAdapter = this.owner;
        // If the owner's activity is null, the response is dropped and no screen opens.
        if (courseContentAdapter.activity != null) {
            // If the quiz was not yet attempted (the server's isFirstAttempt), TestActivity opens
            // directly; otherwise the mode chooser opens, and only that path gets quizId.
            if (oneTimeAttemptResponse.isFirstAttempt()) {
                Bundle bundle = new Bundle();
                bundle.putString("quizGuid", this.quizGuid);
                bundle.putString("courseId", this.courseId);
                bundle.putString("subCourseId", this.subCourseId);
                // Always false on this path, because isFirstAttempt() is true here.
                bundle.putBoolean("secondAttempt", !oneTimeAttemptResponse.isFirstAttempt());
                Intent intent = new Intent(courseContentAdapter.activity, TestActivity.class);
                intent.putExtras(bundle);
                courseContentAdapter.activity.startActivity(intent);
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("quizGuid", this.quizGuid);
            bundle2.putString("quizId", this.quizId);
            bundle2.putString("courseId", this.courseId);
            bundle2.putString("subCourseId", this.subCourseId);
            // True on this path, since isFirstAttempt() returned false.
            bundle2.putBoolean("secondAttempt", !oneTimeAttemptResponse.isFirstAttempt());
            Intent intent2 = new Intent(courseContentAdapter.activity, TestModeChooseActivity.class);
            intent2.putExtras(bundle2);
            courseContentAdapter.activity.startActivity(intent2);
        }
    }
}
