package com.valmerix.ui.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back on the locked discussion dialog leaves the screen, since the dialog cannot be cancelled.
 */
public final class UnlockDialogKeyListener implements DialogInterface.OnKeyListener {
    public final DiscussQuestionHomeFragment fragment;

    public UnlockDialogKeyListener(DiscussQuestionHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            return true;
        }
        return false;
    }
}
