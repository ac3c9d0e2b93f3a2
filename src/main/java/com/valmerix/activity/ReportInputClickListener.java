package com.valmerix.activity;

import android.view.View;

/** A tap on the report's message field gives it the focus. */
public final class ReportInputClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        v.requestFocus();
    }
}
