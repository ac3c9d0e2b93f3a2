package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

/** Closes the test mode screen once the user confirmed that the test is gone. */
public final class TestModeChooseFinishClickListener implements SimpleDialogHelper.OnConfirmListener {
    public final TestModeChooseActivity activity;

    public TestModeChooseFinishClickListener(TestModeChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }
}
