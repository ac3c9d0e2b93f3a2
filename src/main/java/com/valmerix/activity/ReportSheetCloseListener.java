package com.valmerix.activity;

import android.view.View;

/** The report sheet's close listener, as NeedHelpReportClickListener (which nothing creates) names it. */
public final class ReportSheetCloseListener implements View.OnClickListener {
    public ReportSheetCloseListener(HomeActivity_Depriicated activity, com.google.android.material.bottomsheet.h dialog) {
    }

    @Override
    public void onClick(View v) {
    }
}
