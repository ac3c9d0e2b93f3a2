/*
 * Receives marked questions for DynamicPopularTestActivity and copies them into its practiceTests
 * list. It then opens TestActivity with isForMarkedQuestions set and the list serialized as JSON
 * under "markedQuesList". onError has an empty body.
 */
package com.valmerix.activity;

import android.content.Intent;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

public final class MarkedQuestionsResolver extends ResponseResolver<MarkedQuestionsResponse> {
   public final DynamicPopularTestActivity activity;

    public MarkedQuestionsResolver(DynamicPopularTestActivity activity, DynamicPopularTestActivity host, String apiName) {
        super(host, "Test_InCorrectQues", apiName);
        this.activity = activity;
    }

    @Override
    public void success(MarkedQuestionsResponse response) {
        // A null or empty question list dismisses the loading dialog and returns without opening
        // the test.
        if (response == null || response.getQuestions().size() == 0) {
            ProgressDialogHelper.dismissLoading();
            return;
        }
        // Clearing before adding keeps questions from an earlier load out of the list, so the JSON
        // sent holds only this response's questions.
        activity.practiceTests.clear();
        activity.practiceTests.addAll(response.getQuestions());
        // The loading dialog is dismissed before TestActivity starts, on the same path as the
        // empty case above.
        ProgressDialogHelper.dismissLoading();
        Intent intent = new Intent(activity, TestActivity.class);
        intent.putExtra("isForMarkedQuestions", true);
        intent.putExtra("markedQuesList", new Gson().toJson(activity.practiceTests));
        activity.startActivity(intent);
    }

    @Override
    public final void onError(APIError error) {
    }
}
