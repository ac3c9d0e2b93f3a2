/*
 * Handles a tap on a quiz question's discuss control by building request parameters from the
 * adapter's quiz id and the question's id. It sends them to the discuss-question endpoint without
 * blocking the caller. The response goes to DiscussQuestionCallback, together with the adapter's
 * activity and the parameters' string form.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import retrofit2.Call;

public final class DiscussClickListener implements View.OnClickListener {
    public final QuizPagerAdapter adapter;
    public final QuizQuestion question;

    public DiscussClickListener(QuizPagerAdapter adapter, QuizQuestion question) {
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public final void onClick(View v) {
        CommonParams.Builder builder = new CommonParams.Builder();
        // Shared helper that puts the user token and the API key into the builder
        androidx.compose.animation.core.f.f(adapter.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        // A null quiz id is replaced by an empty string before it is added, so the QuizId entry is
        // still built.
        builder.add(adapter.quizId == null ? "" : adapter.quizId, "QuizId");
        builder.add(question.getId(), "QuestionId");
        CommonParams commonParams = new CommonParams(builder);
        Call<ApiResponse> callRediff = RestClient.getService().discussQuestion(commonParams.getMap());
        // Retrofit's enqueue returns at once, and the callback later shows its dialogs on the
        // adapter's activity.
        callRediff.enqueue(new DiscussQuestionCallback(this, adapter.activity, commonParams.toString()));
    }
}
