package com.valmerix.activity;

/**
 * Dismisses the bottom sheet when run, for posting it to a handler or view.
 */
public final class DismissDialogRunnable implements Runnable
{
    public final com.google.android.material.bottomsheet.h dialog;
    
    public DismissDialogRunnable(com.google.android.material.bottomsheet.h dialogHelper)
    {
        dialog = dialogHelper;
    }
    @Override
    public final void run() {
        // A null sheet is tolerated so the runnable can be posted without checks.
        if (dialog != null)
            dialog.dismiss();
    }
}
