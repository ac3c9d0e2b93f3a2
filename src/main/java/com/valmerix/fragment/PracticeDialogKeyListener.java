package com.valmerix.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Back on the "Practice & Revise" sheet: with chapters listed it returns to the courses, otherwise
 * it closes the sheet.
 */
public final class PracticeDialogKeyListener implements DialogInterface.OnKeyListener {
    public final PracticeReviseOptionsClickListener options;
    public final BottomSheetDialog dialog;

    public PracticeDialogKeyListener(PracticeReviseOptionsClickListener options, BottomSheetDialog dialog) {
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        AttemptedTestFragment fragment = options.fragment;
        if (fragment.chapterTests != null && !fragment.chapterTests.isEmpty()) {
            fragment.chapterTests.clear();
            fragment.chapterRecycler.setVisibility(View.GONE);
            fragment.courseRecycler.setVisibility(View.VISIBLE);
            fragment.practiceTitle.setText("Practice & Revise");
            return true;
        }
        dialog.dismiss();
        return true;
    }
}
