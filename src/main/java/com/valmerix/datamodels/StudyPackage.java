package com.valmerix.datamodels;

public class StudyPackage {

    private String description;
    public String courseCount;
    public String yearlyShowingprice;
    public String yearlyprice;
    private int bundleId;
    private String displayName;
    private int id;
    private String image;
    private String imageUrl;
    private String name;
    private String packageImage;
    private String title;
    private String demoSubtitle;
    private String demoTitle;
    private String demoType;

    public int getBundleId() {
        return bundleId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getPackageImage() {
        return packageImage;
    }

    public String getTitle() {
        return title;
    }

    public void setDefaultDescription() {
        description = "";
    }

    public void setDefaultImage() {
        imageUrl = null;
    }

    public void setDefaultTitle() {
        title = "All";
    }

    public void setDemoSubtitle(String demoSubtitle) {
        this.demoSubtitle = demoSubtitle;
    }

    public void setDemoTitle(String demoTitle) {
        this.demoTitle = demoTitle;
    }

    public void setDemoType(String demoType) {
        this.demoType = demoType;
    }

    public void setupHeaderIcon() {
        imageUrl = null;
        packageImage = null;
    }

    public void setupHeaderId() {
        id = 0;
        bundleId = 0;
    }

    public void setupHeaderTitle() {
        title = "All";
        name = "All";
        displayName = "All";
    }

    /** The learn tab's demo entry, shown first in the packages list. */
    public void setDemoTitle() {
        setDemoTitle("Try a free demo");
        title = demoTitle;
        name = demoTitle;
    }

    public void setDemoSubtitle() {
        setDemoSubtitle("See how a study package works");
    }

    public void setDemoType() {
        setDemoType("demo");
    }

    private String icon;

    /** The package's icon, shown where it has no image. */
    public String getIcon() {
        return icon;
    }
}
