package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;

/**
 * "Learn and earn" on the rewards sheet: shares an invite with the coupon code VALMERIX200.
 */
public final class RewardShareClickListener implements View.OnClickListener {
    public final AnalysisFragment fragment;

    public RewardShareClickListener(AnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() == null) {
            return;
        }
        FirebaseAnalytics.getInstance(fragment.requireActivity()).logEvent("MyProfile_rewards_share_click", null);
        String text = "Learn with me on " + fragment.getString(R.string.app_name)
                + " and use the coupon code VALMERIX200 to get started.";
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        fragment.startActivity(Intent.createChooser(intent, "Share using"));
    }
}
