/*
 * Receives the content list matching a search query and updates SearchContentFragment's lists and
 * screen. Non-empty results fill the shared content lists and are split into doc and video lists
 * that drive the filter chips. An empty result either retries without the category or shows a
 * no-results message, and an error shows a retry message.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.valmerix.datamodels.Content;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public final class SearchResultObserver implements Observer {
    public final SearchContentFragment host;
    /**
     * query is kept so an empty category-scoped search can be rerun and named in the no-results
     * message.
     */
    public final String query;

    public SearchResultObserver(SearchContentFragment host, String query) {
        this.host = host;
        this.query = query;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
        ArrayList<Content> results = (ArrayList<Content>) obj;
        SearchContentFragment searchContentFragment = host;
        // Results arriving after the fragment is detached are dropped.
        if (!searchContentFragment.isAdded()) {
            return;
        }
        // filteredContent is cleared on every delivery that gets past the added check, so an empty
        // result leaves the adapter with nothing to show when it is notified at the end.
        searchContentFragment.filteredContent.clear();
        searchContentFragment.binding.shimmerLayout.stopShimmer();
        searchContentFragment.binding.shimmerLayout.setVisibility(View.GONE);

        // ArrayList's copy constructor detaches these lists from the emitted one; a null emission
        // throws a NullPointerException here.
        ArrayList<Content> safeList = new ArrayList(results);
        if (safeList.size() == 0) {
            // An empty search scoped to a category retries once across all categories. catName is
            // cleared before performSearch, so if that search is also empty it falls to the
            // no-results branch instead of repeating.
            if (!searchContentFragment.catName.isEmpty()) {
                Toast.makeText(searchContentFragment.requireActivity(),
                        "No Doc & Video found for " + searchContentFragment.catName
                                + "\nShowing all results ", Toast.LENGTH_SHORT).show();
                searchContentFragment.catName = "";
                searchContentFragment.performSearch(query);
                searchContentFragment.binding.categoryText.setText("All");
            } else {
                searchContentFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                ((RelativeLayout) searchContentFragment.binding.noData.container).setVisibility(View.VISIBLE);
                searchContentFragment.binding.noData.loadingView.setVisibility(View.GONE);
                searchContentFragment.binding.noData.emptyView.setVisibility(View.VISIBLE);
                // The message is the no-results resource text, then the query in single quotes,
                // then the try-again resource text on a new line.
                searchContentFragment.binding.noData.messageText.setText(String.format(searchContentFragment.getString(
                        R.string.no_results_found_for) + " '%s'\n "
                        + searchContentFragment.getString(
                                R.string.you_can_try_again), query));
            }
        } else {
            searchContentFragment.binding.resultsRecycler.setVisibility(View.VISIBLE);
            searchContentFragment.binding.noResultsLayout.setVisibility(View.GONE);
            ((RelativeLayout) searchContentFragment.binding.noData.container).setVisibility(View.GONE);
            searchContentFragment.filteredContent.addAll(safeList);
            // allContent is replaced only for non-empty results, so an empty result keeps the
            // previous full list.
            searchContentFragment.allContent.clear();
            searchContentFragment.allContent.addAll(safeList);
            searchContentFragment.docsList.clear();
            searchContentFragment.videoList.clear();

            int visibleTabs = 0;
            // Items are sorted by s(). A value of t or p, in any case, goes to docsList, and c or
            // v goes to videoList. Any other or empty value stays in filteredContent and
            // allContent but in neither tab list.
            for (Content item : safeList) {
                if (!TextUtils.isEmpty(item.s())
                        && (item.s().equalsIgnoreCase("t") || item.s().equalsIgnoreCase("p"))) {
                    searchContentFragment.docsList.add(item);
                } else if (!TextUtils.isEmpty(item.s())
                        && (item.s().equalsIgnoreCase("c") || item.s().equalsIgnoreCase("v"))) {
                    searchContentFragment.videoList.add(item);
                }
            }
            // visibleTabs counts the non-empty tab lists. For example, 3 docs and no videos gives
            // 1, which hides the filter bar and unchecks the videos chip.
            if (searchContentFragment.docsList.size() != 0) {
                searchContentFragment.binding.docsFilter.setVisibility(View.VISIBLE);
                visibleTabs = 1;
            } else {
                searchContentFragment.binding.docsFilter.setVisibility(View.GONE);
                searchContentFragment.binding.docsFilter.setChecked(false);
            }
            if (searchContentFragment.videoList.size() != 0) {
                searchContentFragment.binding.videosFilter.setVisibility(View.VISIBLE);
                visibleTabs++;
            } else {
                searchContentFragment.binding.videosFilter.setVisibility(View.GONE);
                searchContentFragment.binding.videosFilter.setChecked(false);
            }
            // The filter bar and its analytics view event appear only when both docs and videos
            // exist.
            if (visibleTabs >= 2) {
                searchContentFragment.analytics.logEvent("SearchScr_contentTab_filter_view", null);
                searchContentFragment.binding.filterLayout.setVisibility(View.VISIBLE);
            } else {
                searchContentFragment.binding.filterLayout.setVisibility(View.GONE);
            }
        }
        searchContentFragment.contentAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(Throwable e) {
        SearchContentFragment searchContentFragment = host;
        if (!searchContentFragment.isAdded()) {
            return;
        }
        // Errors show the generic try-again message, without the query.
        searchContentFragment.binding.shimmerLayout.stopShimmer();
        searchContentFragment.binding.shimmerLayout.setVisibility(View.GONE);
        searchContentFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
        ((RelativeLayout) searchContentFragment.binding.noData.container).setVisibility(View.VISIBLE);
        searchContentFragment.binding.noData.loadingView.setVisibility(View.GONE);
        searchContentFragment.binding.noData.emptyView.setVisibility(View.VISIBLE);
        searchContentFragment.binding.noData.messageText.setText(
                searchContentFragment.getString(R.string.you_can_try_again));
    }

    @Override
    public final void onComplete() {
        // Completion only stops and hides the shimmer; the lists and views stay as the last onNext
        // left them.
        SearchContentFragment searchContentFragment = host;
        searchContentFragment.binding.shimmerLayout.stopShimmer();
        searchContentFragment.binding.shimmerLayout.setVisibility(View.GONE);
    }
}
