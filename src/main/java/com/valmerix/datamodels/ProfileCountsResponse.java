package com.valmerix.datamodels;

public class ProfileCountsResponse {

    private int coursesCount;
    private int documentsCount;
    private int followersCount;
    private int testsCount;
    private int videosCount;

    public int getCoursesCount() {
        return coursesCount;
    }

    public int getDocumentsCount() {
        return documentsCount;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getTestsCount() {
        return testsCount;
    }

    public int getVideosCount() {
        return videosCount;
    }
}
