package com.valmerix.model;

import com.valmerix.datamodels.userInfo.AnalysisItem;
import java.util.ArrayList;

public class UserProfileAnalysisV2Response {

    private String activityCount;
    private String docTime;
    private String enrolledCourseIds;
    private ArrayList<UserEnrolledData> enrolledData;
    private int longestStreak;
    private ArrayList<AnalysisItem> stats;
    private String summary;
    private String testAttempted;

    public String getActivityCount() {
        return activityCount;
    }

    public String getDocTime() {
        return docTime;
    }

    public String getEnrolledCourseIds() {
        return enrolledCourseIds;
    }

    public ArrayList<UserEnrolledData> getEnrolledData() {
        return enrolledData;
    }

    public int getLongestStreak() {
        return longestStreak;
    }

    public ArrayList<AnalysisItem> getStats() {
        return stats;
    }

    public String getSummary() {
        return summary;
    }

    public String getTestAttempted() {
        return testAttempted;
    }
}
