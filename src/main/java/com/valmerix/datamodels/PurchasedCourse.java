package com.valmerix.datamodels;

public class PurchasedCourse {

    private String bundleIds;
    private long courseId;

    public PurchasedCourse() {
    }

    public PurchasedCourse(Long courseId) {
        this.courseId = courseId;
    }

    public String getBundleIds() {
        return bundleIds;
    }

    public long getCourseId() {
        return courseId;
    }
}
