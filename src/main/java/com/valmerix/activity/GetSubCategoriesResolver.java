/*
 * Shows the GetSubCategoriesListDivided result in SearchActivity. More than one group fills the
 * expandable grouped list with every group open. Exactly one group hides that list and loads the
 * group's categories into a two-column grid, after clearing the current search results and
 * selections. An error opens ErrorActivity with the request details and finishes the search
 * screen.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryGroup;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

import org.json.JSONObject;

public final class GetSubCategoriesResolver extends ResponseResolver<java.util.ArrayList<CategoryGroup>> {
    public final SearchActivity activity;
    public final String type;
    public final CommonParams params;

    public GetSubCategoriesResolver(SearchActivity activity, Activity ctx, String requestTag, String type, CommonParams params) {
        super(ctx, true, "GetSubCategoriesListDivided", requestTag);
        this.activity = activity;
        this.type = type;
        this.params = params;
    }

    @Override
    public void onError(APIError e) {
        SearchActivity act = activity;
        Intent intent = new Intent(act, ErrorActivity.class);
        intent.putExtra("error_code", e.getErrorCode());
        intent.putExtra("error_message", e.getErrorMessage());
        intent.putExtra("screen_name", "SearchActivity");
        intent.putExtra("api_name", "GetSubCategoriesListDivided");
        intent.putExtra("PARAMS", new JSONObject(this.params.getParamsMap()).toString());
        intent.putExtra("destination_class", SearchActivity.class.getName());
        act.startActivity(intent);
        act.finish();
    }

    @Override
    public void success(java.util.ArrayList<CategoryGroup> categoryGroups) {
        // An empty reply leaves the screen unchanged and shows no message.
        if (categoryGroups.size() == 0) return;

        SearchActivity act = activity;
        if (categoryGroups.size() > 1) {
            SearchActivity.CategoryGroupAdapter adapter = act.new CategoryGroupAdapter(categoryGroups);
            act.categoryGroupListView.setVisibility(View.VISIBLE);
            // isGroupedView records which layout is active. It is true here and false in the
            // single-group branch.
            act.isGroupedView = true;
            // GroupClickBlocker reports every group click as handled, so the groups expanded below
            // cannot be collapsed by tapping them.
            act.categoryGroupListView.setOnGroupClickListener(new GroupClickBlocker());
            act.categoryGroupListView.setAdapter(adapter);
            // Groups are expanded only after the adapter is set, because expandGroup works on the
            // adapter's groups.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                act.categoryGroupListView.expandGroup(i);
            }
        } else {
            act.categoryGroupListView.setVisibility(View.GONE);
            act.isGroupedView = false;
            ArrayList<Category> list = categoryGroups.get(0).getCategories();
            // A single group with no categories returns before anything is cleared, so the
            // previous grid stays on screen.
            if (list.size() == 0) return;

            act.categories.clear();
            act.categories.addAll(list);
            // Search results and selected items are emptied and the results panel is hidden, so
            // that only the new category grid is shown.
            act.searchResults.clear();
            act.selectedItems.clear();
            act.resultsLayout.setVisibility(View.GONE);
            act.searchResultsAdapter.f();

            // the result of this comparison is not used
            type.equalsIgnoreCase("2");

            act.categoryRecyclerView.setLayoutManager(new GridLayoutManager(act, 2));
            androidx.compose.animation.core.f.e(act.categoryRecyclerView);
            SearchActivity.CategoryAdapter categoryAdapter = act.categoryAdapter;
            // A selectedPosition of -1 matches no index in the grid, so no category starts out
            // selected.
            categoryAdapter.selectedPosition = -1;
            categoryAdapter.f();
        }
    }
}
