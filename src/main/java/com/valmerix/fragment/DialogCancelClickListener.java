/*
 * Cancels the partner fragment's bottomSheetDialog on click; the dialog field holds the
 * PartnerFragment, not the sheet itself.
 */
package com.valmerix.fragment;

import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final PartnerFragment dialog;

    public DialogCancelClickListener(PartnerFragment partnerFragment) {
        this.dialog = partnerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.bottomSheetDialog.cancel();
    }
}
