/*
 * Starts a free practice test from the instruction bottom sheet and uses up one of the free
 * attempts. It reads ids from the owning fragment through the PracticeTestClickListener that
 * created it. It increments that listener's shared attempt counter and saves it under
 * practiceOpenCount, then launches TestActivity and dismisses the sheet.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.TestActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class StartPracticeTestListener implements View.OnClickListener {
    public final PracticeTestClickListener practiceListener;
    public final BottomSheetDialog bottomsheet;

    public StartPracticeTestListener(PracticeTestClickListener listener, BottomSheetDialog sheet) {
        this.practiceListener = listener;
        this.bottomsheet = sheet;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.practiceListener.owner.activity, TestActivity.class);
        intent.putExtra("ChapterIdPracticeTest", this.practiceListener.owner.subCourseId);
        intent.putExtra("isFromPracticeTest", true);

        intent.putExtra("bundleId", this.practiceListener.owner.bundleId);
        intent.putExtra("isActiveSubscriptionOfCourseID", this.practiceListener.owner.hasActiveSubscription);
        intent.putExtra("ChapterNamePracticeTest",this.practiceListener.owner.hierarchy);

        // The pre-increment updates the shared array in place, so the next tap on the attempt
        // button sees the new count without rereading preferences; e.g. a stored 2 becomes 3,
        // which sends later taps to the payment screen. apply() writes asynchronously.
        this.practiceListener.owner.prefs.edit().putInt("practiceOpenCount", ++this.practiceListener.attemptCount[0]).apply();
        FirebaseAnalytics.getInstance(this.practiceListener.owner.activity)
                .logEvent("PrctRev_atmpt_instr_okay",null);
        this.practiceListener.owner.startActivity(intent);
        bottomsheet.dismiss();
    }
}
