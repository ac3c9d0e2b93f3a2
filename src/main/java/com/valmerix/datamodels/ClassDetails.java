package com.valmerix.datamodels;

import android.os.Parcelable;
import java.util.ArrayList;

public class ClassDetails {

    private String classData; //?{'CHAIN:method getName()': 1, 'CHAIN:method getCurrentCount()': 2, 'CHAIN:method getRequiredCount()': 2}
    private Parcelable classLeaderBoardDetail; //?{'Parcelable': 4}
    private String detailBean;
    private String groupData; //?{'CHAIN:method getItems()': 2}
    private String message;
    private int statusCode;

    public String getClassData() {
        return classData;
    }

    public Parcelable getClassLeaderBoardDetail() {
        return classLeaderBoardDetail;
    }

    public String getDetailBean() {
        return detailBean;
    }

    public String getGroupData() {
        return groupData;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public static class AnalysisBean {

        private ArrayList<Object> leastActive; //?{'List.size': 3, 'List.get': 1}
        private ArrayList<Object> mostActive; //?{'List.size': 3, 'List.get': 1}
        private ArrayList<Object> mostAcurate; //?{'List.size': 3, 'List.get': 1}
        private ArrayList<Object> mostScored; //?{'List.size': 3, 'List.get': 1}

        public ArrayList<Object> getLeastActive() {
            return leastActive;
        }

        public ArrayList<Object> getMostActive() {
            return mostActive;
        }

        public ArrayList<Object> getMostAcurate() {
            return mostAcurate;
        }

        public ArrayList<Object> getMostScored() {
            return mostScored;
        }
    }

    public static class ClassDetailsBean {

        private int classId;
        private String className;
        private boolean isAdmin;

        public int getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public boolean isAdmin() {
            return isAdmin;
        }
    }
}
