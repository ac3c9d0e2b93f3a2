package com.valmerix.datamodels;

import java.util.ArrayList;

/**
 * One group of the course grid: a category name and the courses shown under it.
 */
public class GridViewCourse {

    private final ArrayList<Course> courses;

    public GridViewCourse(String name, ArrayList<Course> courses) {
        this.title = name;
        this.courses = courses;
    }

    public ArrayList<Course> getCourses() {
        return courses;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    private int catId;

    public int getCatId() {
        return catId;
    }

    private String image;

    public String getImage() {
        return image;
    }

    private String courseId;

    public String getCourseId() {
        return courseId;
    }
}
