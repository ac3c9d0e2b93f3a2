package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.NeedHelpReportBinding;

/** The report sheet's submit listener, as NeedHelpReportClickListener (which nothing creates) names it. */
public final class ReportSubmitClickListener implements View.OnClickListener {
    public ReportSubmitClickListener(HomeActivity_Depriicated activity, NeedHelpReportBinding binding, com.google.android.material.bottomsheet.h dialog) {
    }

    @Override
    public void onClick(View v) {
    }
}
