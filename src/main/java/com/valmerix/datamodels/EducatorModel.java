package com.valmerix.datamodels;

public class EducatorModel {

    private String experience;
    private String image;
    private String name;

    public String getExperience() {
        return experience;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
