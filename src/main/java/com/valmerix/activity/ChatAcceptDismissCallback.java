/*
 * Confirm callback with an empty body, used by ChatAcceptResolver for its warning dialog.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class ChatAcceptDismissCallback implements SimpleDialogHelper.OnConfirmListener
{
    @Override
    public void onConfirm() {
        return;
    }
}
