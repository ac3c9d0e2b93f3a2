package com.valmerix.leaderboardgroupchat;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.TestListAdapter2;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * Applies a finished search's results to the activity's views; must run on the main thread.
 */
public final class SearchResultsRunnable implements Runnable {
    public final ClassAttachSearchActivity.SearchContext holder;
    public final ArrayList results;

    public SearchResultsRunnable(ClassAttachSearchActivity.SearchContext searchContext, ArrayList arrayList) {
        this.holder = searchContext;
        this.results = arrayList;
    }

    @Override
    public final void run() {
        ClassAttachSearchActivity.SearchContext searchContext = this.holder;
        ClassAttachSearchActivity classAttachSearchActivity = searchContext.activity;
        ((SwipeRefreshLayout) classAttachSearchActivity.binding.swipeRefreshLayout).setRefreshing(false);
        ((NoInternetBinding) searchContext.activity.binding.placeholder).progressWheel.c();
        ((NoInternetBinding) searchContext.activity.binding.placeholder).progressWheel.setVisibility(8);
        ArrayList arrayList = this.results;
        // A non-empty result shows the count and a fresh adapter; empty shows the placeholder and
        // keeps the old adapter.
        if (arrayList.size() != 0) {
            // The query is inserted into HTML unescaped, so markup in it is rendered, e.g. 5
            // results for "algebra" shows "Showing 5 tests for: algebra" with the query bold.
            searchContext.activity.binding.tvResultCount.setText(CommonUtil.Companion.fromHtml("Showing " + arrayList.size() + " tests for: <b>" + searchContext.activity.searchQuery + "</b>"));
            searchContext.activity.binding.tvResultCount.setVisibility(0);
            ((NoInternetBinding) searchContext.activity.binding.placeholder).rootAlias.setVisibility(8);
            ((RecyclerView) searchContext.activity.binding.recyclerView).setAdapter(new TestListAdapter2(searchContext.activity, arrayList, searchContext.activity.classId, false));
            return;
        }
        ((NoInternetBinding) searchContext.activity.binding.placeholder).rootAlias.setVisibility(0);
        ((NoInternetBinding) searchContext.activity.binding.placeholder).tvPlaceholder.setText("No results found for this '" + searchContext.activity.searchQuery + "'. You can try again with a different keyword.");
    }
}
