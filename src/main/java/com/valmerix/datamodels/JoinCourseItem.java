package com.valmerix.datamodels;

import java.util.ArrayList;

public class JoinCourseItem {

    private ArrayList<CourseCategory> categories;
    private String id;
    private boolean isEnrolled;

    public ArrayList<CourseCategory> getCategories() {
        return categories;
    }

    public String getId() {
        return id;
    }

    public boolean isEnrolled() {
        return isEnrolled;
    }

    private String name;

    public String getName() {
        return name;
    }

    private String authorName;

    public String getAuthorName() {
        return authorName;
    }

    private String image;

    public String getImage() {
        return image;
    }
}
