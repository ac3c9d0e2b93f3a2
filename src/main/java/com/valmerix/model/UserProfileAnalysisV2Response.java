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
    private TestAttempted testAttempted;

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

    public TestAttempted getTestAttempted() {
        return testAttempted;
    }

    /** Whether the user attempted any test, and which. */
    public static class TestAttempted {
        private boolean isTestAttempted;
        private ArrayList<String> testIds;

        public boolean isTestAttempted() {
            return isTestAttempted;
        }

        public ArrayList<String> getTestIds() {
            return testIds;
        }
    }
}
