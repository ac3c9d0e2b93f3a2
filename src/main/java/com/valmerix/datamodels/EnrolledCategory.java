package com.valmerix.datamodels;

public class EnrolledCategory {

    private String catId;
    private String catName;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }
}
