/*
 * Handles the "Test_StartQuiz" answer for a QuestionSearchFragment. Both outcomes dismiss the
 * shared loading dialog first. On success, a purchased or free quiz opens at once through
 * CourseNavigator.openTest. A paid quiz that is not yet purchased opens PaymentBaseActivity with
 * course, category and quiz details, and the result comes back under request code 200.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;

public final class StartQuizResolver extends ResponseResolver<StartQuiz> {
    public final String courseId;
    public final QuestionSearchFragment fragment;
    public final String quizId;

    public StartQuizResolver(QuestionSearchFragment questionSearchFragment, FragmentActivity fragmentActivity, String apiParam, String courseId, String quizId) {
        super(fragmentActivity, "Test_StartQuiz", apiParam);
        this.fragment = questionSearchFragment;
        this.courseId = courseId;
        this.quizId = quizId;
    }

    @Override
    public final void onError(APIError apiError) {
        ProgressDialogHelper.dismissLoading();
    }

    @Override
    public void success(StartQuiz startQuiz) {
        // Dismissed before the isAdded() check, so the dialog closes even when the fragment is
        // already detached.
        ProgressDialogHelper.dismissLoading();
        QuestionSearchFragment questionSearchFragment = this.fragment;
        if (!questionSearchFragment.isAdded() || questionSearchFragment.getActivity() == null) {
            return;
        }
        // Category id and name come from the fragment's prefs and default to "0" when absent.
        String string = questionSearchFragment.prefs.getString("catId", "0");
        String string2 = questionSearchFragment.prefs.getString("catName", "0");
        // Only a quiz that is paid and not purchased reaches the payment path; for example, isPaid
        // true with isPurchased false.
        if (startQuiz.isPurchased() || !startQuiz.isPaid()) {
            CourseNavigator.openTest(questionSearchFragment.getActivity(), this.courseId, this.quizId, 6, "");
            return;
        }
        CommonUtil.companion.getClass();
        CommonUtil.Companion.trackScreen(questionSearchFragment.getActivity(), "Test Instructions Screen paid test");
        Bundle bundle = new Bundle();
        // The payment extras use the response's courseId, not the courseId this resolver was built
        // with.
        bundle.putString("courseId", startQuiz.getCourseId());
        bundle.putString("catId", string);
        bundle.putString("catName", string2);
        bundle.putString("source", "Paid Test");
        // The quiz id is prefixed; a quiz id of 42 becomes "qid=42".
        bundle.putString("id", "qid=" + startQuiz.getQuizId());
        bundle.putInt("bundleId", startQuiz.getBundleId());
        bundle.putBoolean("isInfinity", startQuiz.isInfinity());
        Intent intent = new Intent(questionSearchFragment.getActivity(), (Class<?>) PaymentBaseActivity.class);
        intent.putExtras(bundle);
        // Started from the fragment, so the result returns to the fragment's onActivityResult.
        questionSearchFragment.startActivityForResult(intent, 200);
    }
}
