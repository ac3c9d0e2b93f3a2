/*
 * Handles the OK tap on the practice-test instruction sheet. It opens TestActivity in practice
 * mode using the owning fragment's course id, hierarchy, bundle id and subscription flag, adds one
 * to the saved practice count, and closes the sheet. It reads all of its state through the
 * TestTabPracticeClickListener that created it, and it shares that listener's one-element counter
 * array.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.TestActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class InstructionStartListener implements View.OnClickListener {

    public final TestTabPracticeClickListener clickListener;
    public final BottomSheetDialog dialog;

    public InstructionStartListener(TestTabPracticeClickListener listener,
                                    BottomSheetDialog dialog) {
        clickListener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(clickListener.owner.activity, TestActivity.class);
        TestFragment owner = clickListener.owner;
        intent.putExtra("ChapterIdPracticeTest", owner.courseId);
        intent.putExtra("ChapterNamePracticeTest", owner.hierarchy);
        intent.putExtra("isFromPracticeTest", true);
        intent.putExtra("bundleId", owner.bundleId);
        intent.putExtra("isActiveSubscriptionOfCourseID", owner.hasActiveSubscription);

        // The pre-increment changes the shared counter in place, so the parent listener sees the
        // new count on its next tap without reading preferences again. For example, 2 becomes 3,
        // and the parent's next tap then goes to the payment screen instead of this sheet.
        owner.preferences.edit()
                .putInt("practiceOpenCount", ++clickListener.openCounts[0]).apply();

        FirebaseAnalytics.getInstance(owner.activity)
                .logEvent("PrctRev_atmpt_instr_okay", null);
        owner.startActivity(intent);
        // The sheet is dismissed only after the test screen has been started, so one tap both
        // launches the test and closes the sheet.
        dialog.dismiss();
    }
}
