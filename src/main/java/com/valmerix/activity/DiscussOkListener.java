/*
 * Confirm callback for the error message dialog that DiscussQuestionResolver shows.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class DiscussOkListener implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
