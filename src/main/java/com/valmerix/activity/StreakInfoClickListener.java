/*
 * Logs the streak info button click to analytics, then opens a dialog with a fixed title, the
 * streak_definition message and an okay_got_it button.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.commondialog.SimpleDialogHelper;

/** Shows streak definition dialog. */
public final class StreakInfoClickListener implements View.OnClickListener {

    public final StreakDetailActivityNew activity;

    public StreakInfoClickListener(StreakDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The event is logged with no parameters, before the dialog is built.
        activity.analytics.logEvent("StreaksScr_info_btn_click", null);
        new SimpleDialogHelper(activity).showMessageDialog(
            "Daily Practice Streaks",
            activity.getString(com.valmerix.R.string.streak_definition),
            activity.getString(com.valmerix.R.string.okay_got_it),
            false,
            new android.support.v4.media.session.h());
    }
}
