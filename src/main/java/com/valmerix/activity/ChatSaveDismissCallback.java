/*
 * Confirm callback with an empty body, used by ChatSaveMessageResolver for its 406 warning dialog.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class ChatSaveDismissCallback implements SimpleDialogHelper.OnConfirmListener
{
    @Override
    public void onConfirm() {
        return;
    }
}
