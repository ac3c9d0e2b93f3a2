/*
 * Opens a bottom sheet asking the user to confirm removal of a category of interest in
 * ChangeAddRemoveClassActivity. It inflates the sheet and looks up its four text views, then fills
 * the title and message from the category name. Remove is wired to ExamRemoveClickListener with
 * the category id as a string, the row position and the dialog. Cancel is wired to a listener that
 * dismisses the sheet.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.datamodels.CourseDictionary;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class RemoveCategoryClickListener implements View.OnClickListener {
    public final CourseDictionary.UserCategoriesOfInterest category;
    public final int position;
    public final ChangeAddRemoveClassActivity.CategoryAdapter owner;

    public RemoveCategoryClickListener(ChangeAddRemoveClassActivity.CategoryAdapter owner, CourseDictionary.UserCategoriesOfInterest category, int position) {
        this.owner = owner;
        this.category = category;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ChangeAddRemoveClassActivity activity = this.owner.activity;
        String categoryName = this.category.getCategoryName();
        String categoryId = String.valueOf(this.category.getCategoryId());

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.bottomsheet_remove_cat, null, false);
        // child views are looked up the way view binding does
        int i = R.id.tvCancel;
        // i always holds the id being looked up, in the order tvCancel, tvRemove, tvRemoveCat,
        // tvRemoveMessage. If a lookup fails, the exception below names that view; for example, a
        // missing tvRemove leaves i at R.id.tvRemove.
        TextView tvCancel = ViewBindings.findChildViewById(dialogView, i);
        if (tvCancel != null) {
            i = R.id.tvRemove;
            TextView tvRemove = ViewBindings.findChildViewById(dialogView, i);
            if (tvRemove != null) {
                i = R.id.tvRemoveCat;
                TextView tvRemoveCat = ViewBindings.findChildViewById(dialogView, i);
                if (tvRemoveCat != null) {
                    i = R.id.tvRemoveMessage;
                    TextView tvRemoveMessage = ViewBindings.findChildViewById(dialogView, i);
                    if (tvRemoveMessage != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root type throws ClassCastException here.
                        ConstraintLayout root = (ConstraintLayout) dialogView;
                        BottomSheetDialog dialog = new BottomSheetDialog(activity);
                        dialog.setContentView(root);
                        dialog.setCancelable(true);

                        // For a category named Physics, the title reads as the remove string, a
                        // space, then "Physics?".
                        tvRemoveCat.setText(activity.getString(R.string.remove) + " " + categoryName + "?");

                        String message = categoryName + " " + activity.getString(R.string.exam_will_removed);

                        // Below API 24 the message goes through Html.fromHtml, so any markup in
                        // the category name or the exam_will_removed string is rendered rather
                        // than shown as text.
                        if (Build.VERSION.SDK_INT >= 24) {
                            tvRemoveMessage.setText(androidx.compose.ui.text.intl.d.c(message));
                        } else {
                            tvRemoveMessage.setText(Html.fromHtml(message));
                        }

                        tvRemove.setOnClickListener(
                                new ExamRemoveClickListener(activity, categoryId, this.position, dialog));
                        tvCancel.setOnClickListener(new DismissBottomSheetDialogListener(dialog));

                        // The sheet is shown only while the activity is neither destroyed nor
                        // finishing, so no window is attached to an activity that is going away.
                        if (!(activity.isDestroyed() || activity.isFinishing()))
                            dialog.show();

                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns the id
        // left in i into a readable name for the message.
        String missingId = dialogView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
