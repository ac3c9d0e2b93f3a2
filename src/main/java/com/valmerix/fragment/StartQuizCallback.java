/*
 * Handles the reply to a start-quiz request for the given quiz id and test name. It hides the
 * loading dialog, then opens the quiz directly when it is free or already bought. Otherwise it
 * logs a screen view and opens PaymentBaseActivity with the course, category and quiz details for
 * request code 200.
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

public final class StartQuizCallback extends ResponseResolver<StartQuiz> {
    public final SearchAllFragment fragment;
    /**
     * Kept from the request so the free path can open the quiz without reading the id from the
     * reply.
     */
    public final String quizId;
    public final String testName;

    public StartQuizCallback(SearchAllFragment searchAllFragment, FragmentActivity fragmentActivity, String params, String quizId, String testName) {
        super(fragmentActivity, "Test_StartQuiz", params);
        this.fragment = searchAllFragment;
        this.quizId = quizId;
        this.testName = testName;
    }

    @Override
    public final void onError(APIError error) {
        // On failure only the loading dialog is closed and no screen is opened.
        ProgressDialogHelper.dismissLoading();
    }

    @Override
    public void success(StartQuiz response) {
        StartQuiz startQuiz = response;
        // The loading dialog is dismissed only on this attached path.
        if (this.fragment.isAdded()) {
            ProgressDialogHelper.dismissLoading();
            // Category id and name come from the fragment's preferences, and each defaults to "0"
            // when unset.
            String catId = this.fragment.preferences.getString("catId", "0");
            String catNameKey = "catName";
            String catName = this.fragment.preferences.getString(catNameKey, "0");
            // Purchased quizzes open directly whatever their price. Unpaid quizzes open directly
            // too. Only a paid quiz that is not purchased reaches the payment screen.
            if (startQuiz.isPurchased() || !startQuiz.isPaid()) {
                // The mode value 6 and the empty string are passed to CourseNavigator as they
                // stand.
                CourseNavigator.openQuiz(this.fragment.requireActivity(), this.quizId, this.testName, 6, "");
                return;
            }

            CommonUtil.Companion.trackScreen(this.fragment.getActivity(), "Test Instructions Screen paid test");
            Bundle bundle = new Bundle();
            bundle.putString("courseId", startQuiz.getCourseId());
            bundle.putString("catId", catId);
            bundle.putString(catNameKey, catName);
            bundle.putString("source", "Paid Test");
            // The id extra carries a "qid=" prefix, so a quiz id of 42 is sent as "qid=42".
            bundle.putString("id", "qid=" + startQuiz.getQuizId());
            bundle.putInt("bundleId", startQuiz.getBundleId());
            bundle.putBoolean("isInfinity", startQuiz.isInfinity());
            Intent intent = new Intent(this.fragment.requireActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundle);
            // Request code 200 identifies the payment screen's result when it returns to the
            // fragment.
            this.fragment.startActivityForResult(intent, 200);
        }
    }
}
