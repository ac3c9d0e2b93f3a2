package com.valmerix.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.ui.activities.DiscusQuestionsActivity;

/**
 * "Unlock Now" on the locked discussion dialog: opens the subscription screen for the group's
 * bundle.
 */
public final class UnlockButtonClickListener implements View.OnClickListener {
    public final DiscussQuestionHomeFragment fragment;

    public UnlockButtonClickListener(DiscussQuestionHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.analytics.logEvent("Discuss_locked_unlock_click", null);
        Bundle bundle = new Bundle();
        bundle.putString("courseId", "0");
        bundle.putString("source", "Discuss Questions");
        bundle.putBoolean("isInfinity", true);
        if (fragment.getActivity() instanceof DiscusQuestionsActivity) {
            bundle.putInt("bundleId", ((DiscusQuestionsActivity) fragment.getActivity()).groupBundleId);
        }
        Intent intent = new Intent(fragment.getActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
