package com.valmerix.datamodels;

public class CourseListResponse {

    private ArrayList<Course> courses;

    public ArrayList<Course> getCourses() {
        return courses;
    }
}
