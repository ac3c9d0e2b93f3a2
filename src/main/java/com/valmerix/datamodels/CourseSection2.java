package com.valmerix.datamodels;

/** A course of the user's list; purchased courses are kept as these too. */
public class CourseSection2 extends PurchasedCourse {

    private boolean isInfinity;
    private String endDate;
    private int catId;
    private String id;

    public boolean isInfinity() {
        return isInfinity;
    }

    public String getEndDate() {
        return endDate;
    }

    public CourseSection2() {
    }

    public CourseSection2(Long courseId) {
        super(courseId);
    }

    public int getCatId() {
        return catId;
    }

    public String getId() {
        return id;
    }

    private String catName;

    public String getCatName() {
        return catName;
    }
}
