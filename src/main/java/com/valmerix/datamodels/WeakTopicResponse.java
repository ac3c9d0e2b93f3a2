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
