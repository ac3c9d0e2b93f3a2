package com.valmerix.activity;

import androidx.viewpager.widget.ViewPager;

import com.valmerix.adapter.TabPagerAdapter;

/**
 * Logs which tab of the search results was opened, by its title.
 */
public final class SearchResultPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final SearchResultActivity activity;

    public SearchResultPageChangeListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        TabPagerAdapter adapter = activity.pagerAdapter;
        if (adapter != null && position < adapter.titles.size()) {
            activity.analytics.logEvent("Search_Screen_" + adapter.titles.get(position) + "_Tab_Click", null);
        }
    }
}
