/*
 * Dismisses the report bottom sheet when its cancel button is tapped, so nothing typed in it is
 * sent.
 */
package com.valmerix.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class QuizCancelReportClickListener implements View.OnClickListener {
  public final BottomSheetDialog dialog;

  public QuizCancelReportClickListener(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    dialog.dismiss();
  }
}
