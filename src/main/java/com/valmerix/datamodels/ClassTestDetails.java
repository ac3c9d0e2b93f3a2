package com.valmerix.datamodels;

import java.util.ArrayList;

public class ClassTestDetails {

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

    //? method attempts() -> None {}
    public String attempts() {
        return null;
    }

    //? method participants() -> ArrayList<Object> {'List.size': 2}
    public ArrayList<Object> participants() {
        return null;
    }

    //? method statusCode() -> int {'int': 1}
    public int statusCode() {
        return null;
    }

    //? method timeTaken() -> String {'String': 2, 'Str/List.indexOf': 1}
    public String timeTaken() {
        return null;
    }

    //? method title() -> String {'String': 1}
    public String title() {
        return null;
    }

    //? method totalMarks() -> None {}
    public String totalMarks() {
        return null;
    }

    public static class LowPerformingStudentsBean {

        private String profileImage;
        private String rank; //?{}
        private String score; //?{}
        private String userName; //?{}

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

    public static class MostAcurateBean {

        private String accuracy; //?{}
        private String profileImage;
        private String rank; //?{}
        private String userName; //?{}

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

    public static class TopScorerBean {

        private String profileImage;
        private String rank; //?{}
        private String score; //?{}
        private String userName; //?{}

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
}
