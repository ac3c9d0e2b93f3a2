package com.valmerix.activity;

import android.view.View;

/**
 * Closes the given bottom sheet on click.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.h dialog;

    public DismissClickListener(com.google.android.material.bottomsheet.h dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
