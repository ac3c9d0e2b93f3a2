/*
 * Receives the count of incorrect answers for DynamicPopularTestActivity and shares a completion
 * counter, retryCount, with the marked-questions reply handler. Each error or non-null reply
 * increments it, and the increment that reaches exactly 2 posts PopularTestOrQuestionRunnable with
 * index 0 to the UI thread. A null reply hides the marked-questions text.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valmerix.datamodels.InCorrectQuestionCountModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class InCorrectCountResolver extends ResponseResolver<InCorrectQuestionCountModel> {
    public final DynamicPopularTestActivity activity;

    public InCorrectCountResolver(DynamicPopularTestActivity activity, Activity context, String apiCode) {
        super(context, "Test_InCorrectQuesCount", apiCode);
        this.activity = activity;
    }

    @Override
    public final void onError(APIError error) {
        DynamicPopularTestActivity activity = this.activity;
        activity.retryCount++;
        // Testing == 2 rather than >= 2 posts the runnable once, and increments past 2 post
        // nothing.
        if(activity.retryCount==2){
            activity.runOnUiThread(new PopularTestOrQuestionRunnable(activity,0));
        }
    }

    @Override
    public void success(InCorrectQuestionCountModel response) {
        DynamicPopularTestActivity activity = this.activity;
        if (response != null){
            activity.isCourseLoaded = response.getCount();
            activity.retryCount++;
            if(activity.retryCount==2){
                activity.runOnUiThread(new PopularTestOrQuestionRunnable(activity,0));
            }
        }else{
            ((TextView) activity.binding.markedQuestionsText).setVisibility(View.GONE);
        }
    }
}
