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

    private String userId;

    /** The educator's user id, for opening their profile. */
    public String getUserId() {
        return userId;
    }
}
