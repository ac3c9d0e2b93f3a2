package com.valmerix.model;

public class PurchasesData {

    private String bundleId;
    private String catId;
    private String catName;
    private String courseId;
    private String id;
    private boolean isCourse;
    private boolean isRenewable;

    public String getBundleId() {
        return bundleId;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getId() {
        return id;
    }

    public boolean isCourse() {
        return isCourse;
    }

    public boolean isRenewable() {
        return isRenewable;
    }

    private String title;
    private boolean isExpired;
    private String expiryDate;
    private boolean shouldShowBanner;

    public String getTitle() {
        return title;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public boolean getShouldShowBanner() {
        return shouldShowBanner;
    }
}
