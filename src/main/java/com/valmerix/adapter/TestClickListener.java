/*
 * Handles a tap on an attempted test. After checking connectivity, it decides whether the user
 * owns the test's course, shows or hides the mode dialog's option based on the attempt count, and
 * fires two API calls. The first checks one-time-attempt status and passes every test detail to
 * CheckAttemptResolver; the second starts the quiz and is handled by StartQuizResolver. Both calls
 * are enqueued without waiting on each other, so their responses may arrive in either order.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.List;

import retrofit2.Call;

public final class TestClickListener implements View.OnClickListener {

    public final AttemptedTestAdapter owner;
    public final Test test;

    public TestClickListener(AttemptedTestAdapter owner, Test test) {
        this.owner = owner;
        this.test = test;
    }

    @Override
    public void onClick(View v) {
        final AttemptedTestAdapter adapter = owner;
        final Activity activity = adapter.activity;
        // Without a network connection, nothing is logged or requested.
        if (!CommonUtil.Companion.isNetworkConnected(activity)) {
            com.payu.gpay.utils.c.v(adapter.activity);
            return;
        }
        final Test temp = test;
        UserCacheManager manager = adapter.userCache;

        String courseId = temp.getCourseId();
        boolean isPaid = false;
        // Scans the user's purchased courses, comparing ids as strings, and stops at the first
        // match. For example, course id "42" matches an entry whose getCourseId() is 42. A null or
        // empty course id never matches, and a logged-out user counts as not owning the course.
        if (manager.isLoggedIn()) {
            List<CourseSection2> res = manager.getUserData().getCourses();
            int size = res.size();
            int i = 0;
            boolean found = false;
            while (!found && i < size) {
                if (courseId != null && !courseId.isEmpty()) {
                    String boughtId = Long.toString(res.get(i).getCourseId());
                    if (boughtId.equals(courseId)) {
                        found = true;
                    }
                }
                if (found) {
                    isPaid = true;
                }
                i++;
            }
        }

        // The ownership result is kept on the adapter in its loading field, overwriting any value
        // from an earlier tap.
        adapter.loading = isPaid;

        // Only exact equality hides the mode option. With 3 of 3 attempts it is hidden and with 2
        // of 3 it is shown; a count above the maximum also leaves it shown.
        boolean maxReached = temp.getAttempts() == temp.getMaxAttempts();
        if (maxReached) {
            ((RadioButton) adapter.modeDialogBinding.modeRadio).setVisibility(View.GONE);
            adapter.modeDialogBinding.modeLayout.setVisibility(View.GONE);
        } else {
            ((RadioButton) adapter.modeDialogBinding.modeRadio).setVisibility(View.VISIBLE);
            adapter.modeDialogBinding.modeLayout.setVisibility(View.VISIBLE);
        }

        String quizId = temp.getQuizId();
        String quizGuid = temp.getQuizGuid();
        String course = temp.getCourseName();
        String desc = temp.getTestName();
        String bundleId = String.valueOf(temp.getBundleId());
        String subCourseId = temp.getSubCourseId();
        int quizTime = temp.getQuizTime();
        int quizType = temp.getTestType();

        CommonParams.Builder builder = new CommonParams.Builder();
        // fills in the user's token and the API key
        androidx.compose.animation.core.f.f(adapter.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        CommonParams commonParams = androidx.compose.animation.core.m0.m(builder, "quizId", quizId, builder);

        Bundle bundle = androidx.compose.animation.core.i0.h("apiname", "apiCallToCheckOneTimeAttempt");
        // A copy of the request parameters without the token is logged with the event, leaving the
        // original map intact for the request.
        java.util.Map<String, String> loggedParams = new java.util.HashMap<>(commonParams.getParams());
        loggedParams.remove("token");
        bundle.putString("params", loggedParams.toString());
        adapter.analytics.logEvent("UnAttemptedTestFragment", bundle);

        Call<OneTimeAttemptResponse> call = RestClient.getInstance().checkForOneTimeAttempt(commonParams.getParams());
        call.enqueue(new CheckAttemptResolver(adapter, activity, commonParams.toString(),
                quizId, courseId, quizGuid, course, desc, subCourseId, quizTime, bundleId, quizType));

        // A separate builder is used for the start-quiz request. It carries the quiz guid, and
        // CourseID is "-1" when the test has no course id.
        builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
        // fills in the user's token and the quiz id
        androidx.compose.animation.core.f.f(adapter.userCache, builder, "token", "quizId", quizId);
        builder.add(quizGuid, "quizguid");
        commonParams = androidx.compose.animation.core.m0.m(builder, "CourseID",
                TextUtils.isEmpty(courseId) ? "-1" : courseId, builder);

        Call<StartQuiz> startQuizCall = RestClient.getInstance().startQuiz(commonParams.getParams());
        startQuizCall.enqueue(new StartQuizResolver(adapter, activity, commonParams.toString()));
    }
}
