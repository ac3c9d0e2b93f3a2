/*
 * Handles the reply to saving one question's answer. Success only reads the message, while an
 * error may post RetrySaveRunnable on the UI thread to resend the same question and answer id.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SaveAnswerResolver extends ResponseResolver<ApiResponse> {
    public final TestActivity activity;
    public final String answerId;
    public final QuizQuestion question;

    public SaveAnswerResolver(TestActivity testActivity, Activity activity, String params, QuizQuestion question, String answerId) {
        super(activity, "Test_OneTime_SaveQuestionsAnswer", params);
        this.activity = testActivity;
        this.question = question;
        this.answerId = answerId;
    }

    @Override 
    public void success(ApiResponse apiResponse) {
        try {
            apiResponse.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override 
    public final void onError(APIError apiError) {
        TestActivity testActivity = this.activity;
        // Trace from retryCount 0: the first error retries and the count becomes 1, the next error
        // retries and the count becomes 2, and an error at 2 sets the count back to 1 without
        // retrying.
        int i = testActivity.retryCount;
        // retry the save until the counter reaches 2
        if (i < 2) {
            testActivity.runOnUiThread(new RetrySaveRunnable(this));
        } else if (i == 2) {
            testActivity.retryCount = 1;
        }
    }
}
