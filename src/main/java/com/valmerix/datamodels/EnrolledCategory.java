package com.valmerix.datamodels;

public class EnrolledCategory {
    private String expiryDate;
    private boolean isHidden;

    public String getExpiryDate() {
        return expiryDate;
    }

    public boolean isHidden() {
        return isHidden;
    }

    private String catId;
    private String catName;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }
}
