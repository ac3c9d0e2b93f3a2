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

    /** The picked category's place in the filter list. */
    public int getPosition() {
        return chapterId;
    }

    /** The picked category's label. */
    public String getTitle() {
        return source;
    }

    /** The picked category's id. */
    public int getId() {
        return courseId;
    }
}
