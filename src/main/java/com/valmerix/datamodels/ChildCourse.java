package com.valmerix.datamodels;

public class ChildCourse extends TopCourseListModel {

    private String baseCourseId;

    public String getBaseCourseId() {
        return baseCourseId;
    }
}
