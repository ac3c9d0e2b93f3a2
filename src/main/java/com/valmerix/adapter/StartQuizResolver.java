package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.datamodels.StartQuiz;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Start-quiz reply for a row of the attempted tests: a free or purchased quiz unlocks the mode
 * choices of the sheet.
 */
public final class StartQuizResolver extends ResponseResolver<StartQuiz> {
    public final AttemptedTestAdapter owner;

    public StartQuizResolver(AttemptedTestAdapter owner, Activity activity, String params) {
        super(activity, "Test_StartQuiz", params);
        this.owner = owner;
    }

    @Override
    public void onError(APIError apiError) {
    }

    @Override
    public void success(StartQuiz startQuiz) {
        if (startQuiz != null && (startQuiz.isPurchased() || !startQuiz.isPaid())) {
            owner.loading = true;
        }
    }
}
