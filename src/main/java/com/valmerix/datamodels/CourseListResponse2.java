package com.valmerix.datamodels;

import java.util.ArrayList;

public class CourseListResponse2 {

    private ArrayList<Course> courses;

    public ArrayList<Course> getCourses() {
        return courses;
    }
}
