package com.valmerix.model;

/** A category found by the exam search. */
public class ExamSearchModel extends UserEnrolledData {

    private String name;
    private String category;
    private String title;

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String a() {
        return getCategoryName();
    }

    public String b() {
        return getImageUrl();
    }

    public String c() {
        return getId();
    }

    public String d() {
        return name;
    }
}
