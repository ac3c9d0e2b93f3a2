/*
 * Handles the remove action in an exam bottom sheet. It adds the exam id to the activity's
 * comma-separated removedCategoryIds, drops the exam at the given position from userCategories,
 * then updates the visible count and the "view more" label. Removing the last exam triggers save
 * and finishes the activity. The dialog is dismissed on every path, including when any step
 * throws.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;

public final class ExamRemoveClickListener implements View.OnClickListener {
  public final ChangeAddRemoveClassActivity activity;

  public final String examId;
  public final int position;
  public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

  public ExamRemoveClickListener(ChangeAddRemoveClassActivity activity, String examId, int position, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
    this.activity = activity;
    this.examId = examId;
    this.position = position;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    activity.firebaseAnalytics.logEvent("ChangeExam_RemoveExam_click", null);
    try {
      activity.userCategories.size();
      activity.hasCategoriesToRemove = true;

      // Appends to the ids removed so far: "12" plus exam "7" gives "12,7". parseInt turns "07"
      // into 7 and throws on non-numeric ids, which the catch handles by only dismissing the
      // dialog.
      StringBuilder removedCategoryIds = new StringBuilder(activity.removedCategoryIds);
      if (removedCategoryIds.toString().equals("")) {
        removedCategoryIds.append(Integer.parseInt(examId));
      } else {
        removedCategoryIds.append(",").append(Integer.parseInt(examId));
      }
      activity.removedCategoryIds = removedCategoryIds.toString();
      activity.userCategories.remove(position);
      int totalCategories = activity.userCategories.size();
      // With more than three exams left, only three are shown and the label counts the rest, e.g.
      // five exams gives "View 2 more exams".
      if (totalCategories > 3) {
        activity.categoryAdapter.visibleCount = 3;
        int remainingCategories = totalCategories - 3;
        if (remainingCategories == 1) {
          ((TextView) activity.binding.tvViewMore).setText("View " + remainingCategories + " more exam");
        } else {
          ((TextView) activity.binding.tvViewMore).setText("View " + remainingCategories + " more exams");
        }
        ((TextView) activity.binding.tvViewMore).setVisibility(View.VISIBLE);
        activity.categoryAdapter.notifyDataSetChanged();
      } else if (totalCategories == 0) {
        activity.removedCount = 0;
        activity.binding.saveButton.performClick();
        activity.finish();
      } else {
        activity.categoryAdapter.visibleCount = totalCategories;
        ((TextView) activity.binding.tvViewMore).setVisibility(View.GONE);
        activity.categoryAdapter.notifyDataSetChanged();
        activity.showJoinExamDialog();
      }
      dialog.dismiss();
    } catch (Exception e) {
      dialog.dismiss();
    }
  }
}
