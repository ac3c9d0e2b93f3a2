package com.valmerix.activity;

/**
 * Posted after a streak save fails. It runs the same three fetches, so the screen still fills
 * either way.
 */
public final class StreakReloadRunnable implements Runnable {
    public final SaveStreakCallback callback;

    public StreakReloadRunnable(final SaveStreakCallback callback) {
        this.callback = callback;
    }

    /**
     * Perform the recommendation, learning stats, and leaderboard fetches in the streak activity
     */
    @Override
    public final void run() {
        callback.streakActivity.fetchRecommendations();
        callback.streakActivity.fetchLearningStats();
        callback.streakActivity.fetchLeaderboard();
    }
}
