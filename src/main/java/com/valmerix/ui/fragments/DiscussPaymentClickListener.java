/*
 * Opens PaymentBaseActivity from DiscussQuestionHomeFragment, passing the host activity's group
 * bundle id and chat category name as extras.
 */
package com.valmerix.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.ui.activities.DiscusQuestionsActivity;

public final class DiscussPaymentClickListener implements View.OnClickListener {
    public final DiscussQuestionHomeFragment fragment;

    public DiscussPaymentClickListener(DiscussQuestionHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@NonNull View view) {
        Bundle bundle = new Bundle();
        // The host must be a DiscusQuestionsActivity or the cast throws ClassCastException, and
        // the fragment must be attached so getActivity is non-null.
        bundle.putInt("bundleId", ((DiscusQuestionsActivity) fragment.getActivity()).groupBundleId);
        bundle.putString("catName", ((DiscusQuestionsActivity) fragment.getActivity()).chatCatName);
        Intent intent = new Intent(fragment.getActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
