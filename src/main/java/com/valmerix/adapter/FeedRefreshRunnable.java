/*
 * Calls notifyDataSetChanged on the feed adapter of the given FeedRefresher, rebinding every
 * visible item; RecyclerView expects this call on the main thread.
 */
package com.valmerix.adapter;

public final class FeedRefreshRunnable implements Runnable {

    public final FeedAdapter.FeedRefresher feedRefresher;

    public FeedRefreshRunnable(FeedAdapter.FeedRefresher refresher) {
        this.feedRefresher = refresher;
    }

    @Override
    public void run() {
        feedRefresher.feedAdapter.notifyDataSetChanged();
    }
}
