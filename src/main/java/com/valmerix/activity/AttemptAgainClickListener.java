/*
 * Handles the attempt-again tap on the sheet shown for an already attempted quiz. Subscribed users
 * go straight to a server check for another attempt, and AttemptAgainResolver handles the
 * response. Everyone else is sent to PaymentBaseActivity with the quiz and category details, and
 * the instructions screen finishes.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.animation.core.m0;

import com.valmerix.datamodels.StartQuiz;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class AttemptAgainClickListener implements View.OnClickListener {
    public final StartQuizCallback owner;
    public final StartQuiz quiz;

    public AttemptAgainClickListener(StartQuizCallback owner, StartQuiz quiz) {
        this.owner = owner;
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View view) {
        StartQuizCallback ownerCallback = owner;
        // The callback serves only as a route to the instructions activity, whose cached user,
        // quiz id and category fields supply both the request and the payment extras.
        TestInstructionsActivity activity = ownerCallback.owner;
        if (activity.userCacheManager.isSubscribed()) {
            CommonParams.Builder builder = new CommonParams.Builder();
            androidx.compose.animation.core.f.f(activity.userCacheManager, builder, "token", "apiKey",
                    "YOUR_API_KEY");
            CommonParams params = m0.m(builder, "quizId", activity.quizId, builder);
            // The method returns after queuing the request, so the payment path below runs only
            // for users without a subscription.
            RestClient.getClient().checkForOneTimeAttempt(params.toMap())
                    .enqueue(new AttemptAgainResolver(activity, activity, params.toString()));
            return;
        }
        CommonUtil.Companion.trackPaymentSource(activity, "Test Instructions attempt again");
        Bundle bundle = new Bundle();
        StartQuiz quiz = this.quiz;
        bundle.putString("courseId", quiz.getCourseId());
        bundle.putString("catId", activity.catId);
        bundle.putString("catName", activity.catName);
        bundle.putString("source", "Attempt Again");
        // The id extra is the quiz id with a "qid=" prefix; for example, quiz 57 gives "qid=57".
        bundle.putString("id", "qid=" + quiz.getQuizId());
        bundle.putString("loader", "Attempt Again \nFeature of Lumora Infinity Package");
        bundle.putBoolean("loader_icon_Invisible", true);
        bundle.putInt("bundleId", activity.bundleId);
        bundle.putBoolean("isInfinity", activity.isInfinity);
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        // Request code 200 is the code TestInstructionsActivity.onActivityResult checks before it
        // sends the start request again.
        activity.startActivityForResult(intent, 200);
        activity.finish();
    }
}
