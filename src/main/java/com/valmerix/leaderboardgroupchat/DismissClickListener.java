/*
 * Click handler that only dismisses the dialog it was built with and leaves the screen underneath
 * open.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
