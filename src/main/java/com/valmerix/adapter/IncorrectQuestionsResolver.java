/*
 * Handles the incorrect-questions reply. On success with at least one question, it adds them to
 * the list it was given, serialises the list to JSON and opens TestActivity in marked-question
 * mode. On a reply with no questions and on error, it only dismisses the progress dialog that the
 * click listener showed.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.activity.TestActivity;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class IncorrectQuestionsResolver extends ResponseResolver<MarkedQuestionsResponse> {
    public final ArrayList markedQuestions;
    public final ContentAdapter owner;

    public IncorrectQuestionsResolver(ContentAdapter contentAdapter, Activity activity, String params, ArrayList arrayList) {
        // The base class receives a tag string and the request's params string.
        super(activity, "Test_InCorrectQues", params);
        this.owner = contentAdapter;
        this.markedQuestions = arrayList;
    }

    @Override
    public void success(MarkedQuestionsResponse markedQuestionsResponse) {
        ProgressDialogHelper.dismiss();
        // A null or empty reply closes the dialog without opening any screen.
        if (markedQuestionsResponse == null || markedQuestionsResponse.getQuestions().size() == 0) {
            return;
        }
        markedQuestions.addAll(markedQuestionsResponse.getQuestions());
        ContentAdapter contentAdapter = this.owner;
        Intent intent = new Intent(contentAdapter.activity, TestActivity.class);
        intent.putExtra("isForMarkedQuestions", true);
        // The list is sent as a JSON string under "markedQuesList", and "isForMarkedQuestions"
        // marks the mode.
        intent.putExtra("markedQuesList", new Gson().toJson(markedQuestions));
        contentAdapter.activity.startActivity(intent);
    }

    @Override
    public final void onError(APIError error) {
        ProgressDialogHelper.dismiss();
    }
}
