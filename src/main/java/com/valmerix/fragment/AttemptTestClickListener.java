/*
 * Handles an "attempt test" tap in one of three modes, chosen by which constructor built it. Built
 * from an AnalysisFragment, it opens the unattempted tests. Built from only an
 * UnAttemptedTestFragment, it opens the recommended tests. Built with a bottom sheet and a test,
 * it closes the sheet, then either checks with the server whether this is the quiz's first
 * attempt, for subscribed users, or sends everyone else to the payment screen.
 * OneTimeAttemptResolver handles the server's reply.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class AttemptTestClickListener implements View.OnClickListener {
    public final UnAttemptedTestFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final Test test;
    public final String catId;
    public final String catName;

    public AttemptTestClickListener(UnAttemptedTestFragment unAttemptedTestFragment, com.google.android.material.bottomsheet.BottomSheetDialog dialog, Test test, String catId, String catName) {
        this.fragment = unAttemptedTestFragment;
        this.dialog = dialog;
        this.test = test;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public final void onClick(View view) {
        // This check must come first, because the AnalysisFragment constructor leaves fragment and
        // dialog null, and falling through would call startActivity on a null fragment.
        if (analysisFragment != null) {
            openUnattemptedTests();
            return;
        }
        // A null dialog means the single-argument UnAttemptedTestFragment constructor was used, so
        // test, catId and catName are null as well, and this branch touches only the fragment.
        if (dialog == null) {
            fragment.startActivity(new Intent(fragment.requireActivity(), com.valmerix.activity.RecommendedTestActivity.class));
            return;
        }
        Bundle bundle;
        UnAttemptedTestFragment unAttemptedTestFragment = this.fragment;
        // The sheet is dismissed before either branch, so it closes even when the activity is gone
        // and nothing else follows.
        this.dialog.dismiss();
        final Test test = this.test;
        if (unAttemptedTestFragment.isSubscribed) {
            final String quizId = test.getQuizId();
            final String quizGuid = test.getQuizGuid();
            final String courseId = test.getCourseId();
            final String subCourseId = test.getSubCourseId();
            CommonParams.Builder builder = new CommonParams.Builder();
            androidx.compose.animation.core.f.f(unAttemptedTestFragment.userCacheManager, builder, "token", "apiKey",
                    "YOUR_API_KEY");
            CommonParams build = androidx.compose.animation.core.m0.m(builder, "quizId", quizId, builder);
            bundle = androidx.compose.animation.core.i0.h("apiname", "apiCallToCheckOneTimeAttempt");
            // The token entry is removed from a copy of the request map, so the logged params
            // string carries the other entries but not the token, while the request still sends
            // it.
            java.util.Map<String, Object> loggedParams = new java.util.HashMap<>(build.getMap());
            loggedParams.remove("token");
            bundle.putString("params", loggedParams.toString());
            unAttemptedTestFragment.analytics.logEvent("UnAttemptedTestFragment", bundle);
            // The resolver gets the quiz's course, GUID and sub-course so it can fill the next
            // screen's extras.
            RestClient.getApiService().checkForOneTimeAttempt(build.getMap()).enqueue(new OneTimeAttemptResolver(unAttemptedTestFragment, unAttemptedTestFragment.getActivity(), build.toString(), quizId, courseId, quizGuid, subCourseId));
            return;
        }
        if (unAttemptedTestFragment.getActivity() != null) {
            CommonUtil.Companion.trackPaymentSource(unAttemptedTestFragment.getActivity(), "Attempted Tests attempt again");
            bundle = new Bundle();
            bundle.putString("courseId", test.getCourseId());
            bundle.putString("catId", catId);
            bundle.putString("catName", catName);
            bundle.putString("source", "Attempted Tests");
            // The id extra prefixes the quiz id, so quiz 57 gives "qid=57".
            bundle.putString("id", "qid=" + test.getQuizId());
            bundle.putInt("bundleId", test.getBundleId());
            bundle.putString("loader", "Attempt Again \nFeature of StudyHub Premium Package");
            bundle.putBoolean("loader_icon_Invisible", true);
            Intent intent = new Intent(unAttemptedTestFragment.getActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundle);
            // Android delivers the payment screen's result to the activity's onActivityResult with
            // request code 200.
            unAttemptedTestFragment.getActivity().startActivityForResult(intent, 200);
        }
    }

    /** The profile analysis screen's empty state: its "attempt a test" opens the tests not yet attempted. */
    public AnalysisFragment analysisFragment;

    /**
     * The field is not final, so it can be set after this(...) has assigned every final field to
     * null.
     */
    public AttemptTestClickListener(AnalysisFragment analysisFragment) {
        this(null, null, null, null, null);
        this.analysisFragment = analysisFragment;
    }

    /**
     * Does nothing once the fragment is detached, since getActivity() is null then.
     */
    private void openUnattemptedTests() {
        if (analysisFragment.getActivity() != null) {
            analysisFragment.startActivity(new Intent(analysisFragment.getActivity(), com.valmerix.activity.UnAttemptedTestActivity.class));
        }
    }

    /** The unattempted tests' empty state: its "attempt a test" opens the take-a-test screen. */
    public AttemptTestClickListener(UnAttemptedTestFragment unAttemptedTestFragment) {
        // Leaving dialog null is what routes onClick to the recommended tests.
        this(unAttemptedTestFragment, null, null, null, null);
    }
}
