/*
 * On click, opens the report flow for a question item, passing the item's id. If the "demo_report"
 * flag in the "show_demo" preferences is not set, a demo is shown; otherwise the report dialog
 * opens.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.valmerix.datamodels.QuestionItem;
import com.valmerix.util.CommonUtil;

public final class ReportClickListener implements View.OnClickListener {
    public final ReplyActivity activity;
    public final QuestionItem user;

    public ReportClickListener(ReplyActivity activity, QuestionItem user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences demoPrefs = activity.getSharedPreferences("show_demo", Context.MODE_PRIVATE);
        // A missing flag reads as false, so the demo shows; this listener only reads the flag and
        // never sets it.
        boolean demoShown = demoPrefs.getBoolean("demo_report", false);

        if (!demoShown) {
            CommonUtil.Companion.showReportDemo(activity, user.getId(), false);
        } else {
            CommonUtil.Companion.showReportDialog(activity, user.getId(), false);
        }
    }
}
