package com.valmerix.datamodels;

public class GetStartedResponse {

    public static class GetStartedBlock {

        private String completedCount;
        private String flag;
        private int id;
        private boolean isCompleted;
        private String key;
        private String link;
        private String linkId;
        private String prefKey;
        private String title;
        private int type;
        private String unqCounter;

        public String getCompletedCount() {
            return completedCount;
        }

        public void setCompletedCount(String completedCount) {
            this.completedCount = completedCount;
        }

        public String getFlag() {
            return flag;
        }

        public int getId() {
            return id;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        public String getKey() {
            return key;
        }

        public String getLink() {
            return link;
        }

        public String getLinkId() {
            return linkId;
        }

        public String getPrefKey() {
            return prefKey;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUnqCounter() {
            return unqCounter;
        }

        public int activationType() {
            return type;
        }

        public void markDone() {
            isCompleted = true;
        }

        public String prefKey() {
            return prefKey;
        }
    }

    public static class Step {

        private String completedCount;
        private String link;
        private String title;
        private int type;
        private boolean isCompleted;

        public String getCompletedCount() {
            return completedCount;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        /** Marks this checklist step as done. */
        public void markCompleted() {
            isCompleted = true;
        }
    }

    private java.util.ArrayList<GetStartedBlockData.BlockData> blockdata;
    private java.util.ArrayList<Object> tutorialvideos;

    public java.util.ArrayList<GetStartedBlockData.BlockData> getBlockdata() {
        return blockdata;
    }

    public java.util.ArrayList<Object> getTutorialvideos() {
        return tutorialvideos;
    }
}
