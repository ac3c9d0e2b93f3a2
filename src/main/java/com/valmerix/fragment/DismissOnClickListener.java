package com.valmerix.fragment;

import android.view.View;

/**
 * Closes the given bottom sheet when the view is tapped.
 */
public final class DismissOnClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.h dialog;

    public DismissOnClickListener(com.google.android.material.bottomsheet.h dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
