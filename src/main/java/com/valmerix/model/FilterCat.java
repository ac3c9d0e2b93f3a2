package com.valmerix.model;

public class FilterCat {

    private int courseId;
    private String source;
    private int chapterId;

    public FilterCat(int courseId, String source, int chapterId) {
        this.courseId = courseId;
        this.source = source;
        this.chapterId = chapterId;
    }
}
