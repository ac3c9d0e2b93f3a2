package com.valmerix.datamodels;

public class BundleItem {

    private String bundleId;
    private String categoryId;
    private String categoryName;
    private String course;
    private String id;
    private String imageUrl;
    private String title;
    private String url;
    private Integer color;
    private String catId;
    private String catName;

    public BundleItem() {
    }

    public BundleItem(String id, String title, String imageUrl, String categoryName) {
        this.id = id;
        this.bundleId = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.categoryName = categoryName;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCourse() {
        return course;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public BundleItem(String id, String title, String imageUrl) {
        this(id, title, imageUrl, null);
    }

    public int getColor() {
        return color;
    }
}
