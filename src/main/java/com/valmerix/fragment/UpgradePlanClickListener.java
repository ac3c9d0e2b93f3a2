/*
 * Opens the payment screen from the practice instruction sheet's upgrade button and closes the
 * sheet. It reads bundle, category and sub-course ids from the fragment, reached through the
 * PracticeTestClickListener. It logs an analytics event and leaves the free-attempt counter
 * unchanged.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class UpgradePlanClickListener implements View.OnClickListener {
    public final PracticeTestClickListener practiceListener;
    public final BottomSheetDialog bottomSheet;

    public UpgradePlanClickListener(PracticeTestClickListener listener, BottomSheetDialog bottomsheet) {
        this.practiceListener = listener;
        this.bottomSheet = bottomsheet;
    }

    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        b.putInt("bundleId", this.practiceListener.owner.bundleId);
        b.putString("catName", this.practiceListener.owner.catName);
        // The payment screen's courseId extra is filled with the fragment's subCourseId, not its
        // base courseId.
        b.putString("courseId", this.practiceListener.owner.subCourseId);
        b.putString("source", "Dynamic Test Screen");
        Intent intent = new Intent(this.practiceListener.owner.requireActivity(), PaymentBaseActivity.class);
        FirebaseAnalytics.getInstance(this.practiceListener.owner.activity)
                .logEvent("PrctRev_atmpt_instr_upgrd",null);
        intent.putExtras(b);
        this.practiceListener.owner.startActivity(intent);
        // The sheet is dismissed after startActivity, so it is gone when the user comes back.
        bottomSheet.dismiss();
    }
}
