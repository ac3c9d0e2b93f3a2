package com.valmerix.fragment;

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
        // requireActivity throws if the fragment is already detached.
        if (frag.requireActivity().isFinishing()
                || frag.requireActivity().isDestroyed()) {
            return;
        }
        BottomSheetDialog dlg = dialog;
        if (dlg != null) {
            dlg.dismiss();
        }
    }
}
