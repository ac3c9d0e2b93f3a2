package com.valmerix.datamodels;

public class ProfileCountsResponse {

    private Integer coursesCount;
    private Integer documentsCount;
    private Integer followersCount;
    private Integer testsCount;
    private Integer videosCount;

    public Integer getCoursesCount() {
        return coursesCount;
    }

    public Integer getDocumentsCount() {
        return documentsCount;
    }

    public Integer getFollowersCount() {
        return followersCount;
    }

    public Integer getTestsCount() {
        return testsCount;
    }

    public Integer getVideosCount() {
        return videosCount;
    }
}
