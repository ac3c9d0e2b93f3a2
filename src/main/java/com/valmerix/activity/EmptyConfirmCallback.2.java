package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

/**
 * Confirmation callback for dialogs that need no action after OK.
 */
public final class EmptyConfirmCallback implements SimpleDialogHelper.OnConfirmListener
{
    @Override
    public void onConfirm() {
       //no implementation
    }
}
