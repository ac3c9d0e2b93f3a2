package com.valmerix.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.valmerix.databinding.NeedHelpReportBinding;

/** The report sheet's submit listener, as NeedHelpReportClickListener (which nothing creates) names it. */
public final class ReportSubmitClickListener implements View.OnClickListener {
    public ReportSubmitClickListener(HomeActivity_Depriicated activity, NeedHelpReportBinding binding, BottomSheetDialog dialog) {
    }

    @Override
    public void onClick(View v) {
    }
}
