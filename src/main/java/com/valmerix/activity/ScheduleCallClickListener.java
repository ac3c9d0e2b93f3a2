/*
 * Click handler for the schedule-call help option. It logs the "ScheduleCall_NeedHelp" analytics
 * event without parameters, dismisses the activity's alertDialog and opens
 * ScheduleCallBackActivity. alertDialog must be set before a click, because it is dismissed
 * without a null check.
 */
package com.valmerix.activity;


import android.content.Intent;
import android.view.View;

public final class ScheduleCallClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public ScheduleCallClickListener(HomeActivity_Depriicated homeActivity_Depriicated) {
        this.activity = homeActivity_Depriicated;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity_Depriicated homeActivity_Depriicated = this.activity;
        homeActivity_Depriicated.firebaseAnalytics.logEvent("ScheduleCall_NeedHelp", null);
        homeActivity_Depriicated.alertDialog.dismiss();
        homeActivity_Depriicated.startActivity(new Intent(homeActivity_Depriicated, ScheduleCallBackActivity.class));
    }
}
