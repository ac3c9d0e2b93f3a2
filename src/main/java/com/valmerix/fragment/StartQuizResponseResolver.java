/*
 * Handles the server reply to starting a quiz from SearchTestFragment. A free or already purchased
 * quiz opens directly with the stored title and subtitle. A paid, unpurchased quiz sends the user
 * to the payment screen with the quiz's course, bundle and the saved category. The loading dialog
 * is dismissed on error and on any reply that reaches an attached fragment.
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

public final class StartQuizResponseResolver extends ResponseResolver<StartQuiz> {
    public final SearchTestFragment parentFragment;
    public final String title;
    public final String subtitle;

    public StartQuizResponseResolver(SearchTestFragment parentFragment, FragmentActivity fragmentActivity, String loading, String title, String subtitle) {
        // The base class receives the activity, the event name "Test_StartQuiz" and the loading
        // text.
        super(fragmentActivity,  "Test_StartQuiz", loading);
        this.parentFragment = parentFragment;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void success(StartQuiz startQuiz) {
        SearchTestFragment fragment = parentFragment;
        if (!fragment.isAdded()) {
            return;
        }
        ProgressDialogHelper.dismissLoading();
                // Category id and name come from the fragment's preferences, with "0" used when
                // none is saved.
                String catId = fragment.preferences.getString("catId", "0");
                String catName = fragment.preferences.getString("catName", "0");
                // For example, isPaid false opens the test whatever isPurchased says, while isPaid
                // true with isPurchased false takes the payment branch.
                if (startQuiz.isPurchased() || !startQuiz.isPaid()) {
                    if (fragment.getActivity() == null) {
                        return;
                    }
                    CourseNavigator.openTest(fragment.getActivity(), title, subtitle, 6,"");
                } else {
                    CommonUtil.Companion.logPaymentSource(fragment.getActivity(), "Test Instructions Screen paid test");
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", startQuiz.getCourseId());
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("source", "Paid Test");
                    bundle.putString("loader", "Locked Test \nPart of Paid Plan");
                    bundle.putString("id", "qid=" + startQuiz.getQuizId());
                    bundle.putInt("bundleId", startQuiz.getBundleId());
                    bundle.putBoolean("isInfinity", startQuiz.isInfinity());
                    Intent intent = new Intent(fragment.getActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    // Started from the fragment, so request code 200 returns to the fragment's
                    // onActivityResult.
                    fragment.startActivityForResult(intent, 200);
                }

    }

    @Override
    public final void onError(APIError aPIError) {
        ProgressDialogHelper.dismissLoading();
    }
}
