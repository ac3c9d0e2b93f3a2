/*
 * When the dialog is cancelled, for example by a back press or a tap outside, logs the close event
 * and dismisses the fragment's loadingDialog.
 */
package com.valmerix.fragment;

import android.content.DialogInterface;

public final class LockedPopupCancelListener implements DialogInterface.OnCancelListener {
    public final UnAttemptedTestFragment fragment;

    public LockedPopupCancelListener(UnAttemptedTestFragment unAttemptedTestFragment) {
        this.fragment = unAttemptedTestFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        UnAttemptedTestFragment unAttemptedTestFragment = this.fragment;
        unAttemptedTestFragment.analytics.logEvent("Test_halfScr_popup_locked_close", null);
        unAttemptedTestFragment.loadingDialog.dismiss();
    }
}
