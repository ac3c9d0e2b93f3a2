package com.valmerix.datamodels;

public class PurchasedCourse {

    private String bundleIds;

    public String getBundleIds() {
        return bundleIds;
    }

    private String courseId;

    public String getCourseId() {
        return courseId;
    }
}
