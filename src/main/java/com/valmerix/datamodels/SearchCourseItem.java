package com.valmerix.datamodels;

public class SearchCourseItem {

    private String name;

    public String getName() {
        return name;
    }
}
