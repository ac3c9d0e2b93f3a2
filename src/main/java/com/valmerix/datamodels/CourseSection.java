package com.valmerix.datamodels;

import java.util.ArrayList;

public class CourseSection {

    private ArrayList<Content> contents;
    private String sectionId;
    private String title;
    private boolean isCompleted;
    private ArrayList<CourseContent> contentList;
    private boolean isChecked;
    private String subCourseId;

    public ArrayList<Content> getContents() {
        return contents;
    }

    public String getSectionId() {
        return sectionId;
    }

    /** The section's id under the name the docs list's scroll listener reads. */
    public String getId() {
        return sectionId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setDefaults() {
        isChecked = false;
    }

    public ArrayList<CourseContent> getContentList() {
        return contentList;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getSubCourseId() {
        return subCourseId;
    }

    public String b() {
        return subCourseId;
    }

    public boolean d() {
        return isChecked;
    }
}
