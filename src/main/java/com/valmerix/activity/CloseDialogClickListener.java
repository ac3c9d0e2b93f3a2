/*
 * Click listener that dismisses the dialog it was built with.
 */
package com.valmerix.activity;


import android.app.Dialog;
import android.view.View;

import com.valmerix.leaderboardgroupchat.GroupDetailActivity;
import com.valmerix.util.HomeConfig;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog, int i) {
        this.variant = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The variant 0 branch and every other value both end by dismissing the dialog, so the
        // variant changes nothing visible.
        switch (this.variant) {
            case 0:
                HomeConfig homeConfig = HomeActivity_Depriicated.currentPopupType;
                this.dialog.dismiss();
                return;
            default:
                int i = GroupDetailActivity.DEFAULT_CODE;
                this.dialog.dismiss();
                return;
        }
    }
}
