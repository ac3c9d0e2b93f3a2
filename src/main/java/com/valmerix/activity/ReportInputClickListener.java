package com.valmerix.activity;

import android.view.View;

/** The report sheet's message field listener, as NeedHelpReportClickListener (which nothing creates) names it. */
public final class ReportInputClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
