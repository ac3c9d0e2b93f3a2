/*
 * Closes the whole host activity when Back is released while a locked-course dialog is open,
 * logging the close first.
 */
package com.valmerix.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class LockedBackKeyListener implements DialogInterface.OnKeyListener {
    public final CourseSubFragment fragment;

    public LockedBackKeyListener(CourseSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // 1 is KeyEvent.ACTION_UP and 4 is KEYCODE_BACK; key-down events and other keys return
        // false, so the dialog handles them normally.
        if (keyEvent.getAction() != 1 || keyCode != 4) {
            return false;
        }
        fragment.analytics.logEvent("Course_halfScr_popup_locked_close", null);
        fragment.requireActivity().finish();
        return true;
    }
}
