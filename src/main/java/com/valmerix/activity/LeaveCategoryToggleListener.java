/*
 * Click handler for one category row on the leave-category screen, sharing the activity's
 * selectedCategoryNames set with every other row. A click toggles the category's id in that set
 * and updates the checkbox and border to match. It then shows or hides the proceed button from the
 * set's size and, in remove mode, picks the button label.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmerix.datamodels.CourseDictionary;

/**
 * Holds the adapter, the category and the row's view holder, so each row binding creates its own
 * listener.
 */
public final class LeaveCategoryToggleListener implements View.OnClickListener {
    public final LeaveCategoryActivity.CategoryAdapter adapter;
    public final CourseDictionary.UserCategoriesOfInterest category;
    public final LeaveCategoryActivity.CategoryAdapter.CategoryViewHolder holder;

    public LeaveCategoryToggleListener(LeaveCategoryActivity.CategoryAdapter categoryAdapter, CourseDictionary.UserCategoriesOfInterest userCategoriesOfInterest, LeaveCategoryActivity.CategoryAdapter.CategoryViewHolder categoryViewHolder) {
        adapter = categoryAdapter;
        category = userCategoriesOfInterest;
        holder = categoryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        LeaveCategoryActivity.CategoryAdapter.CategoryViewHolder categoryViewHolder;
        // Ids are stored as strings, so the selection set holds ids in string form, despite the
        // field's name.
        String string2 = String.valueOf(this.category.getId());
        // Whether the id is already in the set decides the direction: a present id is deselected
        // with a gray border, and an absent one is selected with a red border.
        boolean needToRemove = adapter.activity.selectedCategoryNames.contains(string2);
        if (needToRemove) {
            adapter.activity.selectedCategoryNames.remove(string2);
            this.holder.checkBox.setChecked(false);
            categoryViewHolder = this.holder;
            Drawable drawable = ContextCompat.getDrawable(this.adapter.activity, R.drawable.gray_light_border_with_white_and_black_only);
            categoryViewHolder.parentLayout.setBackground(drawable);
        } else {
            adapter.activity.selectedCategoryNames.add(string2);
            this.holder.checkBox.setChecked(true);
            categoryViewHolder = this.holder;
            Drawable drawable = ContextCompat.getDrawable(this.adapter.activity, R.drawable.red_border_with_white_and_black_only);
            categoryViewHolder.parentLayout.setBackground(drawable);
        }
        // An empty selection hides the proceed button (8 is View.GONE); any selection shows it (0
        // is View.VISIBLE).
        if (this.adapter.activity.selectedCategoryNames.size() == 0) {
            ((TextView) adapter.activity.binding.proceedButton).setVisibility(8);
        } else {
            ((TextView) adapter.activity.binding.proceedButton).setVisibility(0);
            // Outside remove mode the label is never changed here. In remove mode only the counts
            // are compared: with 3 user categories, 3 selected gives "next step", while 2 gives
            // "proceed".
            if (adapter.activity.isRemoveMode) {
                if (adapter.activity.selectedCategoryNames.size() == adapter.activity.userCategories.size()) {
                    ((TextView) adapter.activity.binding.proceedButton).setText(R.string.next_step);
                } else {
                    ((TextView) adapter.activity.binding.proceedButton).setText(R.string.proceed);
                }
            }
        }
    }
}
