package com.valmerix.contentLearn.model;

import java.io.Serializable;

/** Where a content belongs: its course, chapter and bundle, and whether the infinity plan covers it. */
public class ContentCategory implements Serializable {
    private String courseId;
    private String directCourseId;
    private String subjectName;
    private String chapterName;
    private String channelName;
    private int bundleId;
    private boolean isInfinity;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /** The course the content was opened from takes the place of the stored one. */
    public void updateCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getDirectCourseId() {
        return directCourseId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getBundleId() {
        return bundleId;
    }

    public boolean isInfinity() {
        return isInfinity;
    }

    private String subjectId;
    private String resourceId;

    public String getSubjectId() {
        return subjectId;
    }

    public String getResourceId() {
        return resourceId;
    }
}
