/*
 * Handles the reply to the GetAllCategoriesHierarchy request for the editor screen. On success it
 * copies the categories into the editor's list and fills the category spinner with their titles
 * behind a hint row. It then opens that spinner, and picking a category loads that category's
 * sub-categories into the second spinner. The selection listener indexes into the editor's
 * categories list, so the list must be filled before the listener can fire. On error a dialog
 * offers to load the categories again.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.valmerix.adapter.NothingSelectedSpinnerAdapter;
import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.datamodels.Category;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;
import java.util.Iterator;

public final class CategoryHierarchyResolver extends ResponseResolver<ArrayList<Category>> {

    public final EditorActivity editor;

    @Override
    public void success(ArrayList<Category> categories) {
        // An empty reply returns early and leaves the previous categories, adapters and listener
        // untouched.
        if (categories.size() == 0) {
            return;
        }
        EditorActivity activity = this.editor;
        // Clearing before addAll replaces the list instead of appending to it, so spinner position
        // n maps to list index n - 1.
        activity.categories.clear();
        activity.categories.addAll(categories);
        ArrayList categoryTitles = new ArrayList();
        Iterator it = activity.categories.iterator();
        while (it.hasNext()) {
            categoryTitles.add(((Category) it.next()).getTitle());
        }
        ArrayAdapter categoryAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, categoryTitles);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.categorySpinner.setAdapter(new NothingSelectedSpinnerAdapter(categoryAdapter, com.valmerix.R.layout.spinner_row_category, activity));
        activity.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CategoryHierarchyResolver resolver = CategoryHierarchyResolver.this;
                // Picking the hint row does not reveal the sub-category spinner, yet the code
                // below still loads the first category's sub-categories. For example, position 3
                // loads index 2 and position 0 loads index 0.
                if (position != 0) {
                    resolver.editor.subCategorySpinner.setVisibility(0);
                }
                // Position 0 is the hint row, so real categories start at 1.
                resolver.editor.subCategories = resolver.editor.categories.get(position != 0 ? position - 1 : 0).getSubCategories();
                ArrayList subCategoryTitles = new ArrayList();
                Iterator<Category> subCategoryIterator = resolver.editor.subCategories.iterator();
                while (subCategoryIterator.hasNext()) {
                    subCategoryTitles.add(subCategoryIterator.next().getTitle());
                }
                ArrayAdapter subCategoryAdapter = new ArrayAdapter(resolver.editor, android.R.layout.simple_spinner_item, subCategoryTitles);
                subCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Each selection builds a new adapter, so the sub-category spinner shows only the
                // children of the current pick.
                activity.subCategorySpinner.setAdapter(new NothingSelectedSpinnerAdapter(subCategoryAdapter, com.valmerix.R.layout.spinner_row_sub_category, resolver.editor));
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Opening the dropdown at once asks the user to pick a category as soon as the list
        // arrives.
        activity.categorySpinner.performClick();
    }

    @Override
    public void onError(APIError apiError) {
        // The dialog has Retry as its primary button and Cancel as its secondary one; the helper
        // runs onSecondaryClick for Retry, so Retry reloads.
        new DoubleButtonDialogHelper(this.editor).showDoubleButtonDialog("Error", apiError.getMessage(), "Retry", "Cancel", false, new DoubleButtonDialogHelper.DialogActionListener() {
            // The primary button has no action of its own here.
            @Override
            public final void onPrimaryClick() {
            }

            @Override
            public final void onSecondaryClick() {
                CategoryHierarchyResolver resolver = CategoryHierarchyResolver.this;
                EditorActivity.loadCategories(resolver.editor);
            }
        });
    }

    public CategoryHierarchyResolver (EditorActivity editor, Activity activity, String params) {
        super(activity, true, "GetAllCategoriesHierarchy", params);
        this.editor = editor;
    }
}
