package com.valmerix.activity;

import android.view.View;

/** Closes the "need help" report sheet. */
public final class ReportSheetCloseListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final com.google.android.material.bottomsheet.h dialog;

    public ReportSheetCloseListener(HomeActivity_Depriicated activity, com.google.android.material.bottomsheet.h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.firebaseAnalytics.logEvent("Popup_NeedHelp_Report_close", null);
        dialog.dismiss();
    }
}
