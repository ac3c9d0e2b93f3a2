package com.valmerix.datamodels;

public class CategoryCourses {

    private ArrayList<Course> courses;

    public ArrayList<Course> getCourses() {
        return courses;
    }
}
