/*
 * Checks whether the user is on a first attempt at a quiz and opens the matching screen. The
 * resolver is built with the quiz, course and sub-course ids and a request body for the
 * "CheckOneTimeAttempt" call. When the response arrives, success reads isFirstAttempt and starts
 * either TestActivity or TestModeChooseActivity from the owning fragment's activity, forwarding
 * the same ids. An error response starts nothing.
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

public final class AttemptedTestOneTimeAttemptResolver extends ResponseResolver<OneTimeAttemptResponse> {
    /**
     * Owning fragment; its activity is both the launch context and the object that starts the next
     * screen.
     */
    public final AttemptedTestFragment fragment;
    public final String courseId;
    public final String quizGuid;
    public final String subCourseId;

    public AttemptedTestOneTimeAttemptResolver(AttemptedTestFragment fragment, FragmentActivity requireActivity, String requestBody, String extra,
            String courseId, String quizGuid, String subCourseId) {
        super(requireActivity, true, true, "CheckOneTimeAttempt", requestBody);
        this.fragment = fragment;
        this.courseId = courseId;
        this.quizGuid = quizGuid;
        this.subCourseId = subCourseId;
    }

    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(OneTimeAttemptResponse commonResponse) {
        commonResponse.isFirstAttempt();
        AttemptedTestFragment attemptedtest = fragment;
        // The response can arrive after the fragment has been detached, when getActivity returns
        // null; in that case no screen is opened, since building an Intent needs a live context.
        if (attemptedtest.getActivity() != null) {
            boolean webviewUsed = commonResponse.isFirstAttempt();
            String courseId = this.courseId;
            String quizGuid = this.quizGuid;
            // Example: isFirstAttempt true opens TestActivity with secondAttempt false, while
            // false opens TestModeChooseActivity with secondAttempt true; both carry quizGuid,
            // courseId and subCourseId.
            if (webviewUsed) {
                Bundle bundle = new Bundle();
                bundle.putString("quizGuid", quizGuid);
                bundle.putString("courseId", courseId);
                bundle.putString("subCourseId", subCourseId);
                bundle.putBoolean("secondAttempt", !commonResponse.isFirstAttempt());
                Intent intent = new Intent(attemptedtest.getActivity(), TestActivity.class);
                intent.putExtras(bundle);
                attemptedtest.getActivity().startActivity(intent);
            } else {
                Bundle bundle2 = new Bundle();
                bundle2.putString("quizGuid", quizGuid);
                bundle2.putString("courseId", courseId);
                bundle2.putString("subCourseId", subCourseId);
                bundle2.putBoolean("secondAttempt", !commonResponse.isFirstAttempt());
                Intent intent2 = new Intent(attemptedtest.getActivity(), TestModeChooseActivity.class);
                intent2.putExtras(bundle2);
                attemptedtest.getActivity().startActivity(intent2);
            }
        }
    }
}
