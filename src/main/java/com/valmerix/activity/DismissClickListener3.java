package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Closes the bottom sheet it was built with.
 */
public final class DismissClickListener3 implements View.OnClickListener {
  public final BottomSheetDialog dialog;

  public DismissClickListener3(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    BottomSheetDialog dialog = this.dialog;
    dialog.dismiss();
  }
}
