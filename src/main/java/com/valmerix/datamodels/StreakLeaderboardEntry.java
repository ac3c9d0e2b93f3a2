package com.valmerix.datamodels;

public class StreakLeaderboardEntry {

    private String imageUrl;
    private String streakCount;
    private String totalMinutes;
    private String userName;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStreakCount() {
        return streakCount;
    }

    public String getTotalMinutes() {
        return totalMinutes;
    }

    public String getUserName() {
        return userName;
    }
}
