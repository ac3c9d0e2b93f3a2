package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CommonUtil;

/**
 * "Attempt again" of an attempted test: subscribers re-attempt it, others are offered the plans.
 */
public final class PremiumOptionClickListener implements View.OnClickListener {
    public final AttemptedTestFragment fragment;
    public final BottomSheetDialog dialog;
    public final Test test;
    public final String catId;
    public final String catName;

    public PremiumOptionClickListener(AttemptedTestFragment fragment, BottomSheetDialog dialog, Test test, String catId, String catName) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.test = test;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public void onClick(View view) {
        attempt(fragment.getActivity(), dialog, fragment.isSubscribed, test, catId, catName, "Attempted Tests attempt again");
    }

    /** Subscribers open the test's instructions; others are offered the plans, from source. */
    static void attempt(FragmentActivity activity, BottomSheetDialog dialog, boolean subscribed, Test test,
                        String catId, String catName, String source) {
        dialog.dismiss();
        if (activity == null) {
            return;
        }
        if (subscribed) {
            openTest(activity, test);
        } else {
            openPlans(activity, test, catId, catName, source);
        }
    }

    static void openTest(FragmentActivity activity, Test test) {
        Intent intent = new Intent(activity, TestInstructionsActivity.class);
        intent.putExtra("quizId", test.getQuizId());
        intent.putExtra("quizGuid", "");
        intent.putExtra("courseId", test.getCourseId());
        intent.putExtra("subCourseId", test.getSubCourseId());
        activity.startActivity(intent);
    }

    static void openPlans(FragmentActivity activity, Test test, String catId, String catName, String source) {
        CommonUtil.Companion.logPaymentSource(activity, source);
        Bundle bundle = new Bundle();
        bundle.putString("courseId", test.getCourseId());
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("source", source);
        bundle.putString("id", "qid=" + test.getQuizId());
        activity.startActivityForResult(new Intent(activity, PaymentBaseActivity.class).putExtras(bundle), 200);
    }
}
