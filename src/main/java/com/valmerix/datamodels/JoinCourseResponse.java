package com.valmerix.datamodels;

import java.util.ArrayList;

public class JoinCourseResponse {

    private ArrayList<CategoryInfo> categories;
    private ArrayList<JoinCourseItem> courses;
    private String totalCount;
    private boolean isFirstLoad;

    public ArrayList<CategoryInfo> getCategories() {
        return categories;
    }

    public ArrayList<JoinCourseItem> getCourses() {
        return courses;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public boolean isFirstLoad() {
        return isFirstLoad;
    }
}
