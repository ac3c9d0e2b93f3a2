package com.valmerix.datamodels;

public class EnrolledCategory {
    private String id;
    private String icon;

    public EnrolledCategory() {
    }

    public EnrolledCategory(String catId, String id, String catName, String icon) {
        this.catId = catId;
        this.id = id;
        this.catName = catName;
        this.icon = icon;
    }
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
