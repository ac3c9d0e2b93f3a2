/*
 * Scroll listener for a list driven by SavedDocVidListAdapter and a LinearLayoutManager. On each
 * scroll it queries the manager's item count and last visible position.
 */
package com.valmerix.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SavedDocVidScrollListener extends RecyclerView.OnScrollListener {
    public final SavedDocVidListAdapter adapter;
    /**
     * Must be the layout manager attached to the scrolled RecyclerView for its positions to match
     * that list's rows.
     */
    public final LinearLayoutManager layoutManager;

    public SavedDocVidScrollListener(SavedDocVidListAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager llm = this.layoutManager;
        llm.getItemCount();
        SavedDocVidListAdapter adapter = this.adapter;
        adapter.getClass();
        llm.findLastVisibleItemPosition();
        adapter.getClass();
    }
}
