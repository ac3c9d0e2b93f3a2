/*
 * Handles the practice-test button on the tests tab. Subscribed users go straight into
 * TestActivity in practice mode; other users see an instruction sheet while free attempts remain
 * and the payment screen once those are used up. The sheet's OK and upgrade buttons use
 * InstructionStartListener and InstructionUpgradeListener, which read owner and openCounts back
 * from this listener.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.databinding.HowThisWorksBinding;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class TestTabPracticeClickListener implements View.OnClickListener {

    /**
     * The fragment whose ids, bundle and subscription flag are read at tap time, not when this
     * listener is built.
     */
    public final TestFragment owner;
    /**
     * A one-element array holding the saved practice open count. InstructionStartListener
     * increments it in place and saves it, so later taps here see the new value without rebuilding
     * this listener.
     */
    public final int[] openCounts;

    public TestTabPracticeClickListener(TestFragment fragment, int[] counts) {
        owner = fragment;
        openCounts = counts;
    }

    @Override
    public void onClick(View v) {
        // The isAdded guard prevents the handler from using the fragment after it has detached.
        if (owner.isAdded()) {
            FirebaseAnalytics.getInstance(owner.activity)
                    .logEvent("SubCourse_testTab_PrctRev_atmpt", null);

            if (!owner.hasActiveSubscription) {
                // Counts 0, 1 and 2 show the sheet; a count of 3 or more sends the user toward
                // payment.
                if (openCounts[0] <= 2) {
                    HowThisWorksBinding binding1 = HowThisWorksBinding.inflate(owner.getLayoutInflater());
                    BottomSheetDialog instructionInfo =
                            new BottomSheetDialog(owner.getActivity());
                    instructionInfo.setContentView(binding1.getRoot());

                    // For example, a count of 1 gives "2 out of 3 free attempts left". The
                    // subtraction runs before the string joining because + is evaluated left to
                    // right.
                    String txt = 3 - openCounts[0] + " out of 3 free attempts left";
                    binding1.freeTestsText.setText(txt);

                    // A new sheet and new child listeners are created on each tap; each child
                    // listener closes only its own sheet.
                    binding1.okText.setOnClickListener(
                            new InstructionStartListener(this, instructionInfo));

                    FirebaseAnalytics.getInstance(owner.activity)
                            .logEvent("PrctRev_atmpt_instr_view", null);

                    binding1.topbarLayout.setOnClickListener(
                            new InstructionUpgradeListener(this, instructionInfo));
                    instructionInfo.show();
                } else {
                    FragmentActivity activity = owner.getActivity();
                    if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
                        com.payu.gpay.utils.c.v(owner.getActivity());
                        return;
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("catId", owner.catId);
                        bundle.putString("catName", owner.catName);
                        bundle.putInt("bundleId", owner.bundleId);
                        bundle.putString("source", "Attempted Tests");
                        bundle.putString("loader", "Attempt Again \nFeature of ValmeRix Infinity Package");
                        bundle.putBoolean("loader_icon_Invisible", true);

                        Intent intent2 = new Intent(owner.getActivity(), PaymentBaseActivity.class);
                        intent2.putExtras(bundle);
                        owner.startActivity(intent2);
                    }
                }
            } else {
                // Subscribed users skip the sheet and never change the practice counter.
                Intent intent = new Intent(owner.activity, TestActivity.class);
                intent.putExtra("ChapterIdPracticeTest", owner.courseId);
                intent.putExtra("bundleId", owner.bundleId);
                intent.putExtra("isActiveSubscriptionOfCourseID", owner.hasActiveSubscription);
                intent.putExtra("ChapterNamePracticeTest", owner.hierarchy);
                intent.putExtra("isFromPracticeTest", true);
                owner.startActivity(intent);
            }
        }
    }
}
