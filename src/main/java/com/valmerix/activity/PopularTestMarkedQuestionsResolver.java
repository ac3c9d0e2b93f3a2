/*
 * Loads the questions marked for review in DynamicPopularTestActivity and shows or hides the entry
 * text for them. A non-empty reply replaces courseTests and makes the text open TestActivity in
 * marked-questions mode, while an empty or null reply hides it. Every outcome increments the
 * retryCount shared with the incorrect-count reply, and the increment that lands on 2 posts
 * PopularTestOrQuestionRunnable.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

public final class PopularTestMarkedQuestionsResolver extends ResponseResolver<MarkedQuestionsResponse> {
    public final DynamicPopularTestActivity activity;

    public PopularTestMarkedQuestionsResolver(DynamicPopularTestActivity activity, Activity context, String apiCode) {
        super(context, "Test_MarkedForReview", apiCode);
        this.activity = activity;
    }

    @Override
    public void success(MarkedQuestionsResponse response) {
        DynamicPopularTestActivity activity = this.activity;
        // The null test comes first, so getQuestions is never called on a null reply, and an empty
        // list is handled like null.
        if (response ==null || response.getQuestions().size() == 0){
            activity.isPracticeLoaded = false;
            ((TextView) activity.binding.markedQuestionsText).setVisibility(View.GONE);
        }else{
            ((TextView) activity.binding.markedQuestionsText).setVisibility(View.VISIBLE);
            // Clear then addAll replaces the contents in place, so holders of courseTests see only
            // the new questions.
            activity.courseTests.clear();
            activity.courseTests.addAll(response.getQuestions());
            activity.isPracticeLoaded = true;

            ((TextView) activity.binding.markedQuestionsText).setOnClickListener(v -> {
                Intent intent = new Intent(activity, TestActivity.class);
                intent.putExtra("isForMarkedQuestions", true);
                // The list is serialized when the text is tapped rather than when the reply
                // arrives, so it carries courseTests as it stands at click time.
                intent.putExtra("markedQuesList", (new Gson()).toJson(activity.courseTests));
                activity.startActivity(intent);
            });
        }
        activity.retryCount++;
        if(activity.retryCount==2){
            activity.runOnUiThread(new PopularTestOrQuestionRunnable(activity,0));
        }
    }

    @Override
    public final void onError(APIError error) {
        DynamicPopularTestActivity activity = this.activity;
        activity.retryCount++;
        if(activity.retryCount==2){
            activity.runOnUiThread(new PopularTestOrQuestionRunnable(activity,0));
        }
    }
}
