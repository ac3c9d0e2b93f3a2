package com.valmerix.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The report sheet's close listener, as NeedHelpReportClickListener (which nothing creates) names it. */
public final class ReportSheetCloseListener implements View.OnClickListener {
    public ReportSheetCloseListener(HomeActivity_Depriicated activity, BottomSheetDialog dialog) {
    }

    @Override
    public void onClick(View v) {
    }
}
