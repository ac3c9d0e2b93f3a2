/*
 * Handles the tap on the practice-revise attempt button of SubCourseFragment and chooses one of
 * three outcomes: a free-attempt instruction sheet, the payment screen, or a direct test launch.
 * Subscribers go straight to TestActivity. Other users get up to three free attempts, counted in a
 * one-element array that this listener shares with StartPracticeTestListener, which increments and
 * saves the count when a test starts. The sheet's two buttons are wired to
 * StartPracticeTestListener and UpgradePlanClickListener, which both reach back through this
 * listener's owner for ids and preferences.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.databinding.HowThisWorksBinding;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PracticeTestClickListener implements View.OnClickListener {

    public final SubCourseFragment owner;
    /**
     * Single-element array so StartPracticeTestListener can change the count in place. Its
     * starting value comes from the practiceOpenCount preference read in
     * SubCourseFragment.onCreateView.
     */
    public final int[] attemptCount;

    public PracticeTestClickListener(SubCourseFragment owner, int[] attemptCount) {
        this.owner = owner;
        this.attemptCount = attemptCount;
    }

    @Override
    public void onClick(View v) {
        // Clicks arriving while the fragment is detached are ignored, since the branches below use
        // its activity and layout inflater.
        if (owner.isAdded()) {
            FirebaseAnalytics.getInstance(owner.activity)
                    .logEvent("SubCourse_allTab_PrctRev_atmpt",null);
            if (!owner.hasActiveSubscription) {
                // Counts 0, 1 and 2 still leave free attempts; at 3 or more the payment screen
                // opens instead. The count is not changed here, only when the sheet's start button
                // is pressed.
                if (attemptCount[0] <= 2) {
                    HowThisWorksBinding binding = HowThisWorksBinding.inflate(owner.getLayoutInflater());
                    BottomSheetDialog bottomsheet = new BottomSheetDialog(owner.getActivity());
                    bottomsheet.setContentView(binding.getRoot());
                    // Remaining attempts are 3 minus the count, e.g. a count of 1 shows 2 out of
                    // 3.
                    binding.tvAttemptsLeft.setText((3 - attemptCount[0]) + " out of 3 free attempts left");

                    binding.btnStart.setOnClickListener(new StartPracticeTestListener(this, bottomsheet));

                    FirebaseAnalytics.getInstance(owner.activity).logEvent("PrctRev_atmpt_instr_view",null);
                    binding.btnUpgrade.setOnClickListener(new UpgradePlanClickListener(this,bottomsheet));
                    bottomsheet.show();

                } else {
                    // The offline branch returns before building the payment bundle, so no payment
                    // screen opens.
                    if (!CommonUtil.Companion.isNetworkAvailable(owner.getActivity())) {
                        com.payu.gpay.utils.c.v(owner.getActivity());
                        return;
                    }
                    Bundle b = new Bundle();
                    b.putString("catId", owner.catId);
                    b.putString("catName", owner.catName);
                    b.putInt("bundleId", owner.bundleId);
                    b.putString("source", "Attempted Tests");
                    b.putString("loader", "Attempt Again \nFeature of ValmeRix Infinity Package");
                    b.putBoolean("loader_icon_Invisible",true);

                    Intent intent = new Intent(owner.getActivity(), PaymentBaseActivity.class);
                    intent.putExtras(b);
                    owner.startActivity(intent);
                }
            } else {
                // Subscribed users skip the sheet and never touch the counter; these extras match
                // the ones StartPracticeTestListener sends.
                Intent intent = new Intent(owner.activity, TestActivity.class);
                intent.putExtra("ChapterIdPracticeTest", owner.subCourseId);
                intent.putExtra("bundleId", owner.bundleId);
                intent.putExtra("isActiveSubscriptionOfCourseID", owner.hasActiveSubscription);
                intent.putExtra("ChapterNamePracticeTest",owner.hierarchy);
                intent.putExtra("isFromPracticeTest", true);
                owner.startActivity(intent);
            }
        }
    }
}
