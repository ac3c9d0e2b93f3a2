/*
 * Runnable that posts a notifyDataSetChanged onto the fragment's handler from whatever thread runs
 * it, and skips the call when the adapter is still null.
 */
package com.valmerix.fragment;

public final class AdapterRefreshTask implements Runnable {
    public final ProfileTimelineFragment fragment;

    public AdapterRefreshTask(ProfileTimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.post(new Runnable() {
            @Override
            public void run() {
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
