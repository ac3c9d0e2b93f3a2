package com.valmerix.datamodels;

public class CourseSection2 {

    //? ctor(Long)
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
