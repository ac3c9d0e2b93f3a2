package com.valmerix.model;

public class ExamSearchModel {

    private String category; //?{}
    private String categoryName;
    private String icon; //?{}
    private String id; //?{}
    private String imageUrl; //?{}
    private String title; //?{}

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

    //? method a() -> None {}
    public String a() {
        return null;
    }

    //? method b() -> None {}
    public String b() {
        return null;
    }

    //? method c() -> None {}
    public String c() {
        return null;
    }

    //? method d() -> None {}
    public String d() {
        return null;
    }
}
