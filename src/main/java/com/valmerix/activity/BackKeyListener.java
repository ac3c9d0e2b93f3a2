package com.valmerix.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Closes the question screen when the dialog receives a back key.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final QuestionActivity activity;
    public BackKeyListener(QuestionActivity questionActivity) {
        this.activity = questionActivity;
    }
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so the activity finishes once, on
        // release, and not on the press too.
        if (keyCode != 4 || event.getAction() != 1) {
            return false;
        }
        this.activity.finish();
        return true;
    }
}
