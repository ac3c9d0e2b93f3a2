package com.valmerix.model;

public class ExamSearchModel {

    private String name;
    private String category;
    private String categoryName;
    private String icon;
    private String id;
    private String imageUrl;
    private String title;

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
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

    public String getTitle() {
        return title;
    }

    public String a() {
        return categoryName;
    }

    public String b() {
        return imageUrl;
    }

    public String c() {
        return id;
    }

    public String d() {
        return name;
    }
}
