/*
 * Receives the server's one-time-attempt check for an unattempted test and opens the next screen.
 * A first attempt goes straight to TestActivity, and any other reply goes to
 * TestModeChooseActivity. Both screens get the quiz GUID, course, sub-course and a secondAttempt
 * flag. Nothing opens if the fragment has lost its activity, and a failed call does nothing here.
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

public final class OneTimeAttemptResolver extends ResponseResolver<OneTimeAttemptResponse> {
    public final UnAttemptedTestFragment fragment;
    public final String courseId;
    public final String quizGuid;
    public final String subCourseId;

    /**
     * The apiParam string and the API name go to ResponseResolver; only the course, GUID and
     * sub-course are kept for the extras.
     */
    public OneTimeAttemptResolver(UnAttemptedTestFragment unAttemptedTestFragment, FragmentActivity fragmentActivity, String apiParam, String quizId, String courseId, String quizGuid, String subCourseId) {
        super(fragmentActivity, true, true, "CheckOneTimeAttempt", apiParam);
        this.fragment = unAttemptedTestFragment;
        this.courseId = courseId;
        this.quizGuid = quizGuid;
        this.subCourseId = subCourseId;
    }

    @Override
    public final void failure(APIError aPIError) {
    }

    @Override
    public void success(OneTimeAttemptResponse oneTimeAttemptResponse) {
        oneTimeAttemptResponse.isFirstAttempt();
        if (this.fragment.getActivity() != null) {
            // secondAttempt is written as the negation of isFirstAttempt(), so it is false on this
            // direct-start path and true on the mode-choice path below.
            if (oneTimeAttemptResponse.isFirstAttempt()) {
                Bundle bundle = new Bundle();
                bundle.putString("quizGuid", this.quizGuid);
                bundle.putString("courseId", this.courseId);
                bundle.putString("subCourseId", this.subCourseId);
                bundle.putBoolean("secondAttempt", !oneTimeAttemptResponse.isFirstAttempt());
                Intent intent = new Intent(this.fragment.getActivity(), TestActivity.class);
                intent.putExtras(bundle);
                this.fragment.getActivity().startActivity(intent);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("quizGuid", this.quizGuid);
            bundle.putString("courseId", this.courseId);
            bundle.putString("subCourseId", this.subCourseId);
            bundle.putBoolean("secondAttempt", !oneTimeAttemptResponse.isFirstAttempt());
            // Repeat attempts reach the mode chooser instead of starting the test directly.
            Intent intent2 = new Intent(this.fragment.getActivity(), TestModeChooseActivity.class);
            intent2.putExtras(bundle);
            this.fragment.getActivity().startActivity(intent2);
        }
    }
}
