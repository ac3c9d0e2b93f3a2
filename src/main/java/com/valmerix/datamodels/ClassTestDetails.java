package com.valmerix.datamodels;

import java.util.ArrayList;

public class ClassTestDetails extends JsonParcelable {

    private int attempts;
    private ArrayList<TopScorerBean> participants;
    private int statusCode;
    private String timeTaken;
    private String title;
    private String totalMarks;
    private ArrayList<LowPerformingStudentsBean> lowPerformingStudents;
    private ArrayList<MostAcurateBean> mostAccurate;
    private ArrayList<TopScorerBean> topScorers;

    public ArrayList<LowPerformingStudentsBean> getLowPerformingStudents() {
        return lowPerformingStudents;
    }

    public ArrayList<MostAcurateBean> getMostAccurate() {
        return mostAccurate;
    }

    public ArrayList<TopScorerBean> getTopScorers() {
        return topScorers;
    }

    public int attempts() {
        return attempts;
    }

    public ArrayList<TopScorerBean> participants() {
        return participants;
    }

    public int statusCode() {
        return statusCode;
    }

    public String timeTaken() {
        return timeTaken;
    }

    public String title() {
        return title;
    }

    public String totalMarks() {
        return totalMarks;
    }

    /** One student in a ranking list of the test. */
    public static class StudentScoreBean {

        private String profileImage;
        private String rank;
        private String score;
        private String userName;

        public String getProfileImage() {
            return profileImage;
        }

        public String getRank() {
            return rank;
        }

        public String getScore() {
            return score;
        }

        public String getUserName() {
            return userName;
        }
    }

    public static class LowPerformingStudentsBean extends StudentScoreBean {
    }

    public static class MostAcurateBean {

        private String accuracy;
        private String profileImage;
        private String rank;
        private String userName;

        public String getAccuracy() {
            return accuracy;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getRank() {
            return rank;
        }

        public String getUserName() {
            return userName;
        }
    }

    public static class TopScorerBean extends StudentScoreBean {
    }

    public static final Creator<ClassTestDetails> CREATOR = creator(ClassTestDetails.class);
}
