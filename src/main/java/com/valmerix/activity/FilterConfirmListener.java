package com.valmerix.activity;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Confirm button of the filter sheet. It stores the chosen filter as quizId on the activity and
 * reloads the questions.
 */
public final class FilterConfirmListener implements View.OnClickListener {
  public final ForumActivity1 activity;
  public final BottomSheetDialog dialog;

  public FilterConfirmListener(ForumActivity1 activity, BottomSheetDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // -1 means no option is chosen. The sheet then stays open and a toast is shown.
    if (this.activity.selectedFilter != -1) {
      this.dialog.dismiss();
      if (this.activity.selectedFilter < this.activity.filterAdapter.getItemCount()) {
        this.activity.filterAdapter.selectedPosition = this.activity.selectedFilter;
        this.activity.filterAdapter.notifyDataSetChanged();
      }
      // quizId is changed only when the index is within filterOptions. Otherwise the reload uses
      // the previous quizId.
      if (this.activity.selectedFilter < this.activity.filterOptions.size()) {
        this.activity.quizId = String.valueOf(this.activity.filterOptions.get(this.activity.selectedFilter).getId());
      }
      this.activity.runOnUiThread(new FilterApplyRunnable(this));
      return;
    }
    Toast.makeText(this.activity, "Please select an option!", Toast.LENGTH_SHORT).show();
  }
}
