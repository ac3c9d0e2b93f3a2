/*
 * Confirm listener that closes the test mode screen: confirming the dialog it is attached to
 * finishes TestModeChooseActivity.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class TestModeFinishCallback implements SimpleDialogHelper.OnConfirmListener {
    public final TestModeChooseActivity activity;

    public TestModeFinishCallback(TestModeChooseActivity activity) {
        this.activity = activity;
    }

    @Override // com.valmerix.commondialog.SimpleDialogHelper.OnConfirmListener
    public final void onConfirm() {
        this.activity.finish();
    }
}
