package com.valmerix.datamodels;

public class SubCourse2 {

    private String title;

    public String getTitle() {
        return title;
    }

    private String subtitle;

    public String getSubtitle() {
        return subtitle;
    }

    private String image;

    public String getImage() {
        return image;
    }

    private String id;

    public String getId() {
        return id;
    }
}
