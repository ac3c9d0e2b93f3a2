/*
 * Handles the upgrade tap on the practice-test instruction sheet. It logs an analytics event,
 * opens PaymentBaseActivity with the owning fragment's bundle id, category name and course id,
 * tags the source as the dynamic test screen, and closes the sheet. The fragment and the sheet
 * both come from the TestTabPracticeClickListener that created this listener.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class InstructionUpgradeListener implements View.OnClickListener {

    public final TestTabPracticeClickListener clickListener;
    public final BottomSheetDialog dialog;

    public InstructionUpgradeListener(
            TestTabPracticeClickListener listener, BottomSheetDialog dialog) {
        this.clickListener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This bundle becomes the payment screen's intent extras; the analytics event below is
        // logged without parameters.
        Bundle bundle = new Bundle();
        bundle.putInt("bundleId", clickListener.owner.bundleId);
        bundle.putString("catName", clickListener.owner.catName);
        bundle.putString("courseId", clickListener.owner.courseId);
        bundle.putString("source", "Dynamic Test Screen");
        FirebaseAnalytics.getInstance(clickListener.owner.activity)
                .logEvent("PrctRev_atmpt_instr_upgrd", null);

        // requireActivity throws if the fragment has already detached, unlike the nullable
        // activity field used for analytics above.
        Intent intent = new Intent(
                clickListener.owner.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        clickListener.owner.startActivity(intent);
        dialog.dismiss();
    }
}
