package com.valmerix.model;

import com.valmerix.datamodels.Course;

/** A course a teacher created, as the server writes a course. */
public class AllCourse extends Course {

    private int documentCount;
    private int liveCount;
    private String url;

    public int getDocumentCount() {
        return documentCount;
    }

    public Integer getLiveCount() {
        return liveCount;
    }

    public String getUrl() {
        return url;
    }
}
