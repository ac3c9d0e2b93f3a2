package com.valmerix.fragment;

import android.app.Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Delayed task that dismisses a bottom sheet unless the host activity is already going away.
 */
public final class DismissDialogRunnable implements Runnable {
    public final QuizScoreFragment fragment;
    public final BottomSheetDialog dialog;

    public DismissDialogRunnable(QuizScoreFragment fragment,
                         BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        QuizScoreFragment frag = fragment;
        // Dismissing a dialog whose activity is finishing or destroyed is skipped here.
        // A fragment that is already detached has no activity and is skipped as well.
        Activity activity = frag.getActivity();
        if (activity == null || activity.isFinishing()
                || activity.isDestroyed()) {
            return;
        }
        BottomSheetDialog dlg = dialog;
        if (dlg != null) {
            dlg.dismiss();
        }
    }
}
