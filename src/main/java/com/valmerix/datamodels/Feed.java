package com.valmerix.datamodels;

public class Feed {

    private String title;
    private String courseName;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getImage() {
        return image;
    }
}
