package com.valmerix.datamodels;

public class CategoryItem {

    private String activeCount;
    private String auId;
    private String auName;
    private String auProfile;
    private int bundleId;
    private String categoryId;
    private String categoryName;
    private String groupId;
    private String groupName;
    private String othersJoined;

    public String getActiveCount() {
        return activeCount;
    }

    public String getAuId() {
        return auId;
    }

    public String getAuName() {
        return auName;
    }

    public String getAuProfile() {
        return auProfile;
    }

    public int getBundleId() {
        return bundleId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOthersJoined() {
        return othersJoined;
    }
}
