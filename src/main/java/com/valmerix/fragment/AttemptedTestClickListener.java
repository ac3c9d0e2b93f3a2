/*
 * Handles the "attempt again" action from a test's bottom sheet in the attempted tests list. It
 * closes the sheet, then takes one of two paths based only on the fragment's isSubscribed flag.
 * For a subscribed user, it asks the server whether the quiz may be attempted once more, and an
 * AttemptedTestOneTimeAttemptResolver acts on the reply. Otherwise it opens the payment screen
 * with the test's course, category and quiz details.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class AttemptedTestClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final Test test;
    public final String catId;
    public final String catName;
    public final AttemptedTestFragment attemptedTestFragment;

    public AttemptedTestClickListener(AttemptedTestFragment attemptedTestFragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, Test test, String catId, String catName) {
        this.attemptedTestFragment = attemptedTestFragment;
        this.bottomSheet = bottomSheet;
        this.test = test;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public final void onClick(View v) {
        // The sheet is dismissed before either branch, so it closes even when nothing else
        // happens.
        bottomSheet.dismiss();
        final String testId = test.getQuizId();
        final String quizGuid = test.getQuizGuid();
        final String courseId = test.getCourseId();
        final String subCourseId = test.getSubCourseId();
        if (attemptedTestFragment.isSubscribed) {
            // The builder takes the value first and the key name second, so this map holds token,
            // apiKey and quizId.
            CommonParams commonParams = new CommonParams.Builder().add(attemptedTestFragment.userCacheManager.getToken(), "token").add("YOUR_API_KEY", "apiKey").add(testId , "quizId").build();
            Bundle bundle = new Bundle();
            bundle.putString("apiname", "apiCallToCheckOneTimeAttempt");
            // The logged params are the parameter map converted to text, without the token.
            Map<?, ?> loggedParams = new HashMap<>(commonParams.getMap());
            loggedParams.remove("token");
            bundle.putString("params", loggedParams.toString());
            attemptedTestFragment.analytics.logEvent("AttemptedTestFragment", bundle);
            // The resolver gets the params as text and the ids read above, so it has them when the
            // reply arrives.
            RestClient.getApi().checkForOneTimeAttempt(commonParams.getMap()).enqueue(new AttemptedTestOneTimeAttemptResolver(attemptedTestFragment, attemptedTestFragment.getActivity(), commonParams.toString(), testId, courseId, quizGuid, subCourseId));
        } else if (attemptedTestFragment.getActivity() != null) {
            CommonUtil.Companion.logPaymentSource(attemptedTestFragment.getActivity(), "Attempted Tests attempt again");
            Bundle bundle = new Bundle();
            bundle.putString("courseId", test.getCourseId());
            bundle.putString("catId", catId);
            bundle.putString("catName", catName);
            bundle.putString("source", "Attempted Tests");
            bundle.putString("id", "qid=" + test.getQuizId());
            bundle.putInt("bundleId", test.getBundleId());
            bundle.putString("loader", "Attempt Again \nFeature of Acme Learning Infinity Package");
            bundle.putBoolean("loader_icon_Invisible", true);
            Intent intent = new Intent(attemptedTestFragment.getActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundle);
            // Started from the activity, not the fragment, so request code 200 comes back to the
            // activity's onActivityResult.
            attemptedTestFragment.getActivity().startActivityForResult(intent, 200);
        }
    }
}
