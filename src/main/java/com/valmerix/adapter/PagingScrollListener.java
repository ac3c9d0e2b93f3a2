/*
 * Scroll listener for an AnswerAdapter list: on each scroll it asks the given LinearLayoutManager
 * for its item count and last visible position, and it holds the adapter without touching it.
 */
package com.valmerix.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final AnswerAdapter owner;
    public final LinearLayoutManager layoutManager;

    public PagingScrollListener(AnswerAdapter owner, LinearLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The layout is queried, but the results are not used.
        layoutManager.getItemCount();
        layoutManager.findLastVisibleItemPosition();
    }
}
