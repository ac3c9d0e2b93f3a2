/*
 * Turns the incorrect-questions response of a test course into a marked-questions test session.
 * success replaces the activity's selectedChapters list with the returned questions and dismisses
 * the loading dialog. It then starts TestActivity with that list sent as JSON.
 */
package com.valmerix.activity;

import android.content.Intent;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

public final class TestCourseIncorrectQuestionsResolver extends ResponseResolver<MarkedQuestionsResponse> {
    public final TestCourseActivity courseActivity;

    public TestCourseIncorrectQuestionsResolver(TestCourseActivity courseActivity, TestCourseActivity mContext, String screen) {
        super(mContext, "Test_InCorrectQues", screen);
        this.courseActivity = courseActivity;
    }

    @Override
    public final void onError(APIError anError) {

    }

    @Override
    public void success(MarkedQuestionsResponse response) {
        // getQuestions() is assumed non-null whenever the response is; an empty list only
        // dismisses any loading dialog.
        if (response != null && response.getQuestions().size() != 0) {
            // The list is refilled in place. Its JSON form under markedQuesList, together with
            // isForMarkedQuestions set to true, tells TestActivity to run on these questions.
            courseActivity.selectedChapters.clear();
            courseActivity.selectedChapters.addAll(response.getQuestions());
            // Loading is dismissed on both paths, so no dialog stays over the screen.
            ProgressDialogHelper.dismissLoading();
            Intent intent = new Intent(courseActivity, TestActivity.class);
            intent.putExtra("isForMarkedQuestions", true);
            intent.putExtra("markedQuesList", new Gson().toJson(courseActivity.selectedChapters));

            courseActivity.startActivity(intent);
        } else {
            ProgressDialogHelper.dismissLoading();
        }
    }
}
