package com.valmerix.datamodels;

import java.util.ArrayList;

/**
 * Details of a class group. It and its parts travel between screens as Parcelables; each one is
 * written to the Parcel as its JSON text.
 */
public class ClassDetails extends JsonParcelable {

    private ClassDetailsBean classData;
    private AnalysisBean classLeaderBoardDetail;
    private ClassDetailsBean detailBean;
    private GroupData groupData;
    private String message;
    private int statusCode;

    public ClassDetailsBean getClassData() {
        return classData;
    }

    public AnalysisBean getClassLeaderBoardDetail() {
        return classLeaderBoardDetail;
    }

    public ClassDetailsBean getDetailBean() {
        return detailBean;
    }

    public GroupData getGroupData() {
        return groupData;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public static final Creator<ClassDetails> CREATOR = creator(ClassDetails.class);

    public static class GroupData {

        private ArrayList<ClassDetailsBean> items;

        public ArrayList<ClassDetailsBean> getItems() {
            return items;
        }
    }

    public static class AnalysisBean extends JsonParcelable {

        private ArrayList<LeastActiveBean> leastActive;
        private ArrayList<MostActiveBean> mostActive;
        private ArrayList<MostAcurateBean> mostAcurate;
        private ArrayList<MostScoredBean> mostScored;

        public ArrayList<LeastActiveBean> getLeastActive() {
            return leastActive;
        }

        public ArrayList<MostActiveBean> getMostActive() {
            return mostActive;
        }

        public ArrayList<MostAcurateBean> getMostAcurate() {
            return mostAcurate;
        }

        public ArrayList<MostScoredBean> getMostScored() {
            return mostScored;
        }

        public static final Creator<AnalysisBean> CREATOR = creator(AnalysisBean.class);

        /** One member in a class ranking list. */
        public static class MemberBean {

            private String image;
            private String name;
            private String rank;
            private String score;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getRank() {
                return rank;
            }

            public String getScore() {
                return score;
            }
        }

        public static class LeastActiveBean extends MemberBean {
        }

        public static class MostActiveBean extends MemberBean {
        }

        public static class MostAcurateBean extends MemberBean {
        }

        public static class MostScoredBean extends MemberBean {
        }
    }

    public static class ClassDetailsBean extends JsonParcelable {

        private int classId;
        private String className;
        private String name;
        private int currentCount;
        private int requiredCount;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCurrentCount() {
            return currentCount;
        }

        public int getRequiredCount() {
            return requiredCount;
        }

        public boolean isAdmin() {
            return isAdmin;
        }

        public static final Creator<ClassDetailsBean> CREATOR = creator(ClassDetailsBean.class);
    }
}
