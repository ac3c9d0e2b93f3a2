package com.valmerix.datamodels;

public class UserAnalyticsCounts {

    private int docsViewed;
    private String learningTime;
    private int testsAttempted;
    private String totalWatchDuration;
    private int videosViewed;

    public int getDocsViewed() {
        return docsViewed;
    }

    public String getLearningTime() {
        return learningTime;
    }

    public int getTestsAttempted() {
        return testsAttempted;
    }

    public String getTotalWatchDuration() {
        return totalWatchDuration;
    }

    public int getVideosViewed() {
        return videosViewed;
    }

    private int videoWatched;
    private int testAttempted;
    private int docRead;

    public int getVideoWatched() {
        return videoWatched;
    }

    public int getTestAttempted() {
        return testAttempted;
    }

    public int getDocRead() {
        return docRead;
    }
}
