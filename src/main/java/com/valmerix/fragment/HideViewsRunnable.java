/*
 * Runnable that hides the recommended screen's bottom card and its shadow view, setting both to
 * GONE through the scroll listener's fragment binding.
 */
package com.valmerix.fragment;

public final class HideViewsRunnable implements Runnable {
    public final RecommendedScrollListener listener;

    public HideViewsRunnable(RecommendedScrollListener recommendedScrollListener) {
        this.listener = recommendedScrollListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecommendedScrollListener recommendedScrollListener = this.listener;
        recommendedScrollListener.fragment.binding.bottomCard.setVisibility(8);
        recommendedScrollListener.fragment.binding.shadowView.setVisibility(8);
    }
}
