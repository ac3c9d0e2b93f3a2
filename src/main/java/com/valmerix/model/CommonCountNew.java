package com.valmerix.model;

import java.util.ArrayList;

/** The counts shown when comparing the viewer with another user: each side's points data. */
public class CommonCountNew {
    private PointsData myUserPointsData;
    private PointsData otherUserPointsData;

    public PointsData getMyUserPointsData() {
        return myUserPointsData;
    }

    public PointsData getOtherUserPointsData() {
        return otherUserPointsData;
    }

    /** One user's study time, correct answers, level and upvotes, and the categories they follow. */
    public static class PointsData {
        private String totalStudyTime;
        private String correctAnswers;
        private String level;
        private String totalUpvotes;
        private ArrayList<CategoryOfInterest> categoriesOfInterest;

        public String getTotalStudyTime() {
            return totalStudyTime;
        }

        public String getCorrectAnswers() {
            return correctAnswers;
        }

        public String getLevel() {
            return level;
        }

        public String getTotalUpvotes() {
            return totalUpvotes;
        }

        public ArrayList<CategoryOfInterest> getCategoriesOfInterest() {
            return categoriesOfInterest;
        }
    }

    public static class CategoryOfInterest {
        private String catId;
        private String title;
        private String url;

        public String getCatId() {
            return catId;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
