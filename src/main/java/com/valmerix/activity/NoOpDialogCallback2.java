package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class NoOpDialogCallback2 implements SimpleDialogHelper.OnConfirmListener {
   /**
    * Confirm callback that does nothing, for dialogs needing no action.
    */
   public NoOpDialogCallback2() {
   }

   @Override
   public final void onConfirm() {
   }
}
