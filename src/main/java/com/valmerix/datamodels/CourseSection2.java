package com.valmerix.datamodels;

public class CourseSection2 {

    private boolean isInfinity;
    private String endDate;
    private int catId;
    private long courseId;
    private String id;

    public boolean isInfinity() {
        return isInfinity;
    }

    public String getEndDate() {
        return endDate;
    }

    public CourseSection2() {
    }

    public CourseSection2(Long courseId) {
        this.courseId = courseId;
    }

    public int getCatId() {
        return catId;
    }

    public long getCourseId() {
        return courseId;
    }

    public String getId() {
        return id;
    }
}
