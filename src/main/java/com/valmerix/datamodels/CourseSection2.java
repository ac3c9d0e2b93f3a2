package com.valmerix.datamodels;

public class CourseSection2 {

    public CourseSection2() {
    }

    public CourseSection2(Long courseId) {
        this.courseId = courseId;
    }
    private int catId;
    private long courseId;
    private String id; //?{}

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
