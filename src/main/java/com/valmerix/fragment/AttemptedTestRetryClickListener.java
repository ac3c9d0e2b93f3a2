/*
 * Handles the attempt-again action for an attempted test in a course screen's bottom sheet. With
 * no network connection it passes the activity to a helper and returns with the sheet still open.
 * Otherwise it closes the sheet and branches on the fragment's subscription flag. Subscribers get
 * a one-time-attempt check for the quiz, whose reply goes to CheckOneTimeAttemptResolver. Everyone
 * else is sent to PaymentBaseActivity with extras that describe the source and the quiz.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class AttemptedTestRetryClickListener implements View.OnClickListener {
    public final CourseSubFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final ContentItem3 quiz;
    public AttemptedTestRetryClickListener(CourseSubFragment courseSubFragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, ContentItem3 quiz) {
        this.fragment = courseSubFragment;
        this.bottomSheet = bottomSheet;
        this.quiz = quiz;
    }
    @Override
    public final void onClick(View view) {
        CourseSubFragment fragment = this.fragment;
        // The connection check runs before dismiss(), so when offline the sheet stays visible and
        // nothing else runs.
        if (!CommonUtil.Companion.isNetworkConnected(fragment.getActivity())) {
            com.payu.gpay.utils.c.v(fragment.getActivity());
            return;
        }
        bottomSheet.dismiss();
        // Subscription is read when the click happens, not when the listener is built, so a change
        // after the sheet opened is honoured.
        if (fragment.isSubscribed) {
            String quizId = quiz.getId();
            String quizGuid = quiz.getGuid();
            String courseId = fragment.courseId;
            CommonParams.Builder builder = new CommonParams.Builder();
            androidx.compose.animation.core.f.f(fragment.token, builder, "token", "apiKey",
                    "YOUR_API_KEY");
            // params holds the request map sent to checkForOneTimeAttempt, and its string form is
            // also passed to the resolver together with the quiz guid, course id and quiz id.
            CommonParams params = androidx.compose.animation.core.m0.m(builder, "quizId", quizId, builder);
            RestClient.getApiService().checkForOneTimeAttempt(params.getMap()).enqueue(new CheckOneTimeAttemptResolver(fragment, fragment.getActivity(), params.toString(), quizGuid, courseId, courseId, quizId));
        } else {
            // getActivity() is null once the fragment is detached, so the payment launch is
            // skipped then instead of building an Intent without a context.
            if (fragment.getActivity() != null) {
                CommonUtil.Companion.savePaymentSource(fragment.getActivity(), "Attempted Tests attempt again");
                Bundle bundle = new Bundle();
                bundle.putString("courseId", fragment.courseId);
                bundle.putString("source", "Attempted Tests");
                bundle.putString("id", "qid=" + quiz.getId());
                bundle.putInt("bundleId", fragment.bundleId);
                bundle.putBoolean("isInfinity", fragment.isInfinity);
                bundle.putString("loader", "Attempt Again \nFeature of Learnify Infinity Package");
                bundle.putBoolean("loader_icon_Invisible", true);
                Intent intent = new Intent(fragment.getActivity(), PaymentBaseActivity.class);
                intent.putExtras(bundle);
                // Started for a result with request code 200, so the outcome of the payment screen
                // comes back to this fragment under that code.
                fragment.startActivityForResult(intent, 200);
            }
        }
    }
}
