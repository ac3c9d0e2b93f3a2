package com.valmerix.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** The course's incorrectly answered questions: opens the test screen on them for practice. */
public final class IncorrectQuestionsResolver extends ResponseResolver<MarkedQuestionsResponse> {
    public final HeaderSingleViewActivity activity;
    public final ArrayList<QuizQuestion> markedQuestions;

    public IncorrectQuestionsResolver(HeaderSingleViewActivity activity, ArrayList<QuizQuestion> markedQuestions, String params) {
        super(activity, "Test_InCorrectQues", params);
        this.activity = activity;
        this.markedQuestions = markedQuestions;
    }

    @Override
    public void success(MarkedQuestionsResponse response) {
        LoadingDialog.dismiss();
        if (response == null || response.getQuestions() == null || response.getQuestions().isEmpty()) {
            return;
        }
        markedQuestions.addAll(response.getQuestions());
        Intent intent = new Intent(activity, TestActivity.class);
        intent.putExtra("isForMarkedQuestions", true);
        intent.putExtra("markedQuesList", new Gson().toJson(markedQuestions));
        activity.startActivity(intent);
    }

    @Override
    public void onError(APIError error) {
        LoadingDialog.dismiss();
    }
}
