package com.valmerix.datamodels;

public class CourseSchedule {

    private String courseId;
    private String endDate;
    private String startDate;

    public String getCourseId() {
        return courseId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }
}
