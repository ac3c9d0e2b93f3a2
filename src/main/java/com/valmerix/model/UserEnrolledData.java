package com.valmerix.model;

import com.valmerix.datamodels.EnrolledCategory;

public class UserEnrolledData extends EnrolledCategory {

    private String categoryId;
    private String categoryName;
    private String description;
    private String imageUrl;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
