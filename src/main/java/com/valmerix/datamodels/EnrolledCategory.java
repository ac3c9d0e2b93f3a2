package com.valmerix.datamodels;

public class EnrolledCategory {

    private String id;
    private String icon;
    private String expiryDate;
    private boolean isHidden;
    private String catId;
    private String catName;

    public EnrolledCategory() {
    }

    public EnrolledCategory(String catId, String id, String catName, String icon) {
        this.catId = catId;
        this.id = id;
        this.catName = catName;
        this.icon = icon;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getId() {
        return id;
    }
    public String getIcon() {
        return icon;
    }
}
