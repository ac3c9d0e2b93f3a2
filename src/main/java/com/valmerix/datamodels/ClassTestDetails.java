package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;

public class ClassTestDetails implements Parcelable {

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

    public static class LowPerformingStudentsBean {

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

    public static class TopScorerBean {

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
    @Override
    public int describeContents() {
        return 0;
    }

    /** Written as its JSON text, which the CREATOR reads back. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ClassTestDetails> CREATOR = new Creator<ClassTestDetails>() {
        @Override
        public ClassTestDetails createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), ClassTestDetails.class);
        }

        @Override
        public ClassTestDetails[] newArray(int size) {
            return new ClassTestDetails[size];
        }
    };
}
