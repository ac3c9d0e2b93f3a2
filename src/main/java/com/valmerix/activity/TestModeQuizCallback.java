package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The quiz whose mode is being chosen: its details are shown, and an attempted quiz can be taken
 * again only when bought. A quiz that can't be loaded is reported as removed.
 */
public final class TestModeQuizCallback extends ResponseResolver<StartQuiz> {
    public final TestModeChooseActivity activity;
    public final String quizId;

    public TestModeQuizCallback(TestModeChooseActivity activity, Activity context, String request, String quizId) {
        super(context, false, false, "StartQuiz", request);
        this.activity = activity;
        this.quizId = quizId;
    }

    @Override
    public void success(StartQuiz quiz) {
        activity.startQuiz = quiz;
        if (!TextUtils.isEmpty(quiz.getQuizGuid())) {
            activity.quizGuid = quiz.getQuizGuid();
        }
        activity.canAttemptAgain = !quiz.isAttempted() || quiz.isPurchased();
        TestModeChooseActivity.showQuizDetails(activity, quiz);
    }

    @Override
    public void onError(APIError error) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        new com.valmerix.commondialog.SimpleDialogHelper(activity).showMessageDialog(null, activity.getString(R.string.test_removed), "OK", false, new TestModeChooseFinishClickListener(activity));
    }
}
