/*
 * Click handler for the class error dialog: it dismisses the dialog before finishing the activity,
 * so the dialog is closed while its window still exists.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;

public final class DismissAndFinishClickListener implements View.OnClickListener {
    public final LeaderBoardGroupActivity activity;
    public final Dialog dialog;

    public DismissAndFinishClickListener(LeaderBoardGroupActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
