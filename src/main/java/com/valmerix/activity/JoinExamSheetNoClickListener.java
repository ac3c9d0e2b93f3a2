package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The join exam sheet's "No": closes the sheet. */
public final class JoinExamSheetNoClickListener implements View.OnClickListener {
    public final BottomSheetDialog sheet;

    public JoinExamSheetNoClickListener(BottomSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
    }
}
