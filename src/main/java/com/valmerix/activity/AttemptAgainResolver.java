/*
 * Handles the "CheckOneTimeAttempt" reply for TestInstructionsActivity. On success it fills an
 * extras bundle with the quiz ids, the attempt state and the source details, starts TestActivity
 * with it and finishes the instructions screen; an error does nothing.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class AttemptAgainResolver extends ResponseResolver<OneTimeAttemptResponse> {

    /**
     * Instructions screen that supplies the quiz, ids and source fields, and that starts the test
     * and is then finished.
     */
    public final TestInstructionsActivity activity;

    public AttemptAgainResolver(TestInstructionsActivity testInstructionsActivity,
            TestInstructionsActivity resolverActivity, String requestParams) {
        super(resolverActivity, true, true, "CheckOneTimeAttempt", requestParams);
        this.activity = testInstructionsActivity;
    }

    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(OneTimeAttemptResponse oneTimeAttemptModel) {
        TestInstructionsActivity testInstructionsActivity = this.activity;
        // The bundle returned here is the one filled below and passed to TestActivity as intent
        // extras.
        Bundle bundle = androidx.appcompat.graphics.drawable.d.h(testInstructionsActivity.analytics,
                "TestScr_practice_popup_attempt_again", null);
        bundle.putString("quizGuid", testInstructionsActivity.quiz.getQuizGuid());
        bundle.putString("courseId", testInstructionsActivity.quiz.getCourseId());
        // The screen's own subCourseId is used unless it is empty or "0"; for "0" the quiz's sub
        // course id is sent instead.
        bundle.putString("subCourseId",
                (TextUtils.isEmpty(testInstructionsActivity.subCourseId) || testInstructionsActivity.subCourseId.equalsIgnoreCase(
                        "0"))
                        ? testInstructionsActivity.quiz.getSubCourseId()
                        : testInstructionsActivity.subCourseId);
        // Inverted from isFirstAttempt, so a first attempt sends secondAttempt false.
        bundle.putBoolean("secondAttempt", !oneTimeAttemptModel.isFirstAttempt());
        bundle.putInt("sourceType", testInstructionsActivity.sourceType);
        bundle.putString("sourceId", testInstructionsActivity.sourceId);
        Intent intent = new Intent(testInstructionsActivity, TestActivity.class);
        intent.putExtras(bundle);
        testInstructionsActivity.startActivity(intent);
        // Finishing the instructions screen means going back from the test does not return to it.
        testInstructionsActivity.finish();
    }
}
