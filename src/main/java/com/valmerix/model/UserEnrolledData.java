package com.valmerix.model;

public class UserEnrolledData {

    private String catId;
    private String catName;
    private String categoryId;
    private String categoryName;
    private String description;
    private String icon;
    private String id;
    private String imageUrl;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
