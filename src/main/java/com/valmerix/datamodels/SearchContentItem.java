package com.valmerix.datamodels;

/** A content found by the search: the same content fields as a saved list entry. */
public class SearchContentItem extends SavedListItem {

    private String id;
    private boolean isInfinity;
    private String courseName;

    public String getId() {
        return id;
    }

    public boolean isInfinity() {
        return isInfinity;
    }

    public String getCourseName() {
        return courseName;
    }
}
