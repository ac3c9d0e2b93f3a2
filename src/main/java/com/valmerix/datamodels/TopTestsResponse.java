package com.valmerix.datamodels;

public class TopTestsResponse {

    public static class TestCourse {

        private String courseId;
        private String name;
        private String subtitle;

        public String getCourseId() {
            return courseId;
        }

        public String getName() {
            return name;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }

    private java.util.List<TestCourse> courses;

    /** The courses with tests to practise from. */
    public java.util.List<TestCourse> getCourses() {
        return courses;
    }
}
