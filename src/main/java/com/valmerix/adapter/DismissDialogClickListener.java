/*
 * Closes the dialog it was built with on any click; ClassCreateResolver uses it for its error
 * dialog's accept text.
 */
package com.valmerix.adapter;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener
{
    public final Dialog dialog;
    
    public DismissDialogClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
