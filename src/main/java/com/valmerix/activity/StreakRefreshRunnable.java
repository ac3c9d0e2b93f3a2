package com.valmerix.activity;

/**
 * Posted after a streak save succeeds. It reloads the streak screen's recommendations, learning
 * stats and leaderboard on the UI thread.
 */
public final class StreakRefreshRunnable implements Runnable {
    public final SaveStreakCallback callback;

    public StreakRefreshRunnable(final SaveStreakCallback callback) {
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
