package com.valmerix.datamodels;

public class WeakTopicResponse {

    public static class WeakTopic {

        private String contentName;
        private String courseId;
        private String id;
        private String name;
        private String subCourseId;
        private String baseCourseId;
        private String topicId;

        public String getContentName() {
            return contentName;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubCourseId() {
            return subCourseId;
        }

        public String getBaseCourseId() {
            return baseCourseId;
        }

        public String getTopicId() {
            return topicId;
        }

        private int correct;
        private int inCorrect;
        private int unAttempted;
        private String title;

        public int getCorrect() {
            return correct;
        }

        public int getInCorrect() {
            return inCorrect;
        }

        public int getUnAttempted() {
            return unAttempted;
        }

        public String getTitle() {
            return title;
        }
    }

    private java.util.ArrayList<WeakTopic> topics;

    public java.util.ArrayList<WeakTopic> getTopics() {
        return topics;
    }

    private boolean isMoreAvailable;

    public boolean isMoreAvailable() {
        return isMoreAvailable;
    }
}
