/*
 * Loads the user's categories for the search results screen. Categories with empty names are
 * dropped, and a new selected Category with empty fields is inserted at index 0. An empty response
 * or an error leaves categoryFilterList unchanged, but setupMainPager still runs in every case.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.Category;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class UserCategoryResolver extends ResponseResolver<ArrayList<Category>> {
    public final SearchResultActivity searchActivity;

    public UserCategoryResolver(SearchResultActivity searchActivity, Activity context, String progressMsg) {
        super(context, true, "GetUserCategoryList", progressMsg);
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onError(APIError apiError) {
        searchActivity.setupMainPager(SearchResultActivity.viewPager);
    }

    @Override
    public void success(ArrayList<Category> categories) {
        if (categories.size() != 0) {
            // Decrementing i after a removal makes the item that shifts into the freed slot get
            // checked. For example, with names [A, blank, blank, B], removing index 1 moves the
            // second blank to index 1, and i-- makes the loop test it next.
            for (int i = 0; i < categories.size(); i++) {
                if (TextUtils.isEmpty(categories.get(i).getName())) {
                    categories.remove(i);
                    i--;
                }
            }
            searchActivity.categoryFilterList.clear();
            searchActivity.categoryFilterList.addAll(categories);
            Category category = new Category("", 0, "", "");
            category.markSelected();
            searchActivity.categoryFilterList.add(0, category);
        }
        searchActivity.setupMainPager(SearchResultActivity.viewPager);
    }
}
