package com.valmerix.datamodels;

public class LeaderboardEntry {

    private String imageUrl;
    private String name;
    private String rank;
    private String score;
    private String userId;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRank() {
        return rank;
    }

    public String getScore() {
        return score;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    // The current user's own row takes their rank and score under the names the top scorers
    // resolver sets them by.
    public void setSearchFilter(String rank) {
        this.rank = rank;
    }

    public void setSortOrder(String score) {
        this.score = score;
    }
}
