/*
 * Handles the end-quiz response for a TestActivity. On success it closes the test screen and opens
 * TestResultActivity with the quiz details, or shows a toast if any required identifier is empty.
 * It then sends a local "test_attempted" broadcast and cancels the countdown timer. On failure it
 * calls activity.endQuiz again, and the activity's endQuizRetryCount, which every resolver created
 * by those calls shares, decides between an automatic retry and a retry dialog.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

public final class TestEndQuizResolver extends ResponseResolver<ApiResponse> {
    /**
     * attemptId and quizMode are kept so that every retry resends the same request through
     * endQuiz.
     */
    public final TestActivity quizActivity;
    public final long attemptId;
    public final int quizMode;
    public TestEndQuizResolver(
            TestActivity activity,
            Activity context,
            String paramsForLog,
            long attemptId,
            int quizMode) {
        // The error tag for this request is fixed; the caller supplies only the parameters to log.
        super(context, "Test_OneTime_EndQuiz", paramsForLog);
        quizActivity = activity;
        this.attemptId = attemptId;
        this.quizMode = quizMode;
    }

    @Override
    public void success(ApiResponse data) {
        ProgressDialogHelper.dismissLoading();
        final TestActivity activity = quizActivity;
        // The activity is finished first, but its fields are still read below to build the result
        // screen's extras.
        activity.finish();
        // All four values are required to open the result screen; if any is empty only the error
        // toast is shown.
        if (TextUtils.isEmpty(activity.courseId) || TextUtils.isEmpty(activity.quizId) || TextUtils.isEmpty(activity.quizGuid) || TextUtils.isEmpty(activity.quizName)) {
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", activity.courseId);
            bundle.putString("subCourseId", activity.subCourseId);
            bundle.putString("quizId", activity.quizId);
            bundle.putString("quizGuid", activity.quizGuid);
            bundle.putString("quizName", activity.quizName);
            bundle.putBoolean("showPopup", true);
            bundle.putBoolean("isIncorrect", activity.isIncorrect);
            bundle.putString("courseName", activity.courseName);
            bundle.putString("FROM_SCREEN", activity.fromScreen);
            // A position of -1 means there is no surrounding content list, so the list and
            // position are passed only when a real position exists.
            if (activity.position != -1) {
                Gson gson = new Gson();
                bundle.putString("docsVideosList", gson.toJson(activity.docsVideosList));
                bundle.putInt("position", activity.position);
            }
            Intent intent = new Intent(activity, TestResultActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }

        // The broadcast goes out even when the result screen was not opened because a value was
        // empty.
        Intent localIntent = new Intent("test_attempted");
        localIntent.putExtra("AttemptedTestID", activity.quizId);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(localIntent);
        // The timer is cancelled and cleared so that it cannot fire after the test has ended.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }

    @Override
    public final void onError(APIError error) {
        final TestActivity activity = quizActivity;
        // Retry trace: the first failure at count 0 moves it to 1 and retries, and the second
        // moves it to 2 and retries. The third failure, at 2, resets the count to 1 and shows the
        // dialog. A count above 2 does nothing.
        if (activity.endQuizRetryCount < 2) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The count is incremented inside the UI-thread runnable, just before the new
                    // request is made.
                    activity.endQuizRetryCount++;
                    activity.endQuiz(attemptId, "This is taking a bit longer, please wait...", quizMode);
                }
            });
        } else if (activity.endQuizRetryCount == 2) {
            // Resetting to 1 allows one more automatic retry after a retry chosen in the dialog,
            // before the dialog appears again.
            activity.endQuizRetryCount = 1;
            ProgressDialogHelper.dismissLoading();
            new DoubleButtonDialogHelper(activity)
                    .showDoubleButtonDialog("Error", activity.getString(R.string.no_internet), activity.getString(R.string.retry), activity.getString(R.string.cancel), false, new DoubleButtonDialogHelper.DialogActionListener() {
                        @Override
                        public void onNegativeClick() {
                        }

                        @Override
                        public void onPositiveClick() {
                            // The event name carries the current count, which is 1 after the reset
                            // above.
                            activity.firebaseAnalytics.logEvent("Retry_Test_OneTime_EndQuiz_" + activity.endQuizRetryCount, null);
                            activity.endQuiz(attemptId, activity.getString(R.string.loading), quizMode);
                        }
                    });

        }
    }
}
