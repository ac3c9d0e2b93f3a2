/*
 * Click handler for the call-us button of ScheduleCallResolver's office-hours sheet: it calls
 * callSupport on the activity, then dismisses that sheet.
 */
package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ScheduleCallOkClickListener implements View.OnClickListener {
    public final ScheduleCallBackActivity scheduleActivity;
    public final BottomSheetDialog bottomSheet;

    public ScheduleCallOkClickListener(ScheduleCallBackActivity scheduleActivity, BottomSheetDialog bottomSheet) {
        this.scheduleActivity = scheduleActivity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View v) {
        int defaultValue = ScheduleCallBackActivity.DEFAULT_VALUE;
        // callSupport runs before the dismiss, while the sheet is still showing.
        scheduleActivity.callSupport();
        bottomSheet.dismiss();
    }
}
